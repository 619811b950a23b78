/*
 * Writes AccountNote objects into an ObjectBox store. put spreads the entity's fields over five
 * native collect calls, each tagged with property ids cached from AccountNote_. The last call
 * returns the id the store assigned, and put writes it back into the entity. Factory lets the
 * store create this cursor for a transaction through AccountNote_.__CURSOR_FACTORY.
 */
package com.brirevia.app.account;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "AccountNote".
 */
public final class AccountNoteCursor extends Cursor<AccountNote> {
    /**
     * Reads the entity's id field, and getId uses it.
     */
    private static final AccountNote_.AccountNoteIdGetter ID_GETTER = AccountNote_.__ID_GETTER;

    /**
     * These are property ids, not positions: each is the second Property argument in AccountNote_.
     * For example, token gives 2 and className gives 20.
     */
    private static final int __ID_token = AccountNote_.token.id;
    private static final int __ID_mobile = AccountNote_.mobile.id;
    private static final int __ID_password = AccountNote_.password.id;
    private static final int __ID_userid = AccountNote_.userid.id;
    private static final int __ID_sid = AccountNote_.sid.id;
    private static final int __ID_class_id = AccountNote_.class_id.id;
    private static final int __ID_msgnotify = AccountNote_.msgnotify.id;
    private static final int __ID_className = AccountNote_.className.id;
    private static final int __ID_gradeName = AccountNote_.gradeName.id;
    private static final int __ID_studentId = AccountNote_.studentId.id;
    private static final int __ID_studentAvatar = AccountNote_.studentAvatar.id;
    private static final int __ID_number = AccountNote_.number.id;
    private static final int __ID_studentName = AccountNote_.studentName.id;
    private static final int __ID_equipNum = AccountNote_.equipNum.id;
    private static final int __ID_userName = AccountNote_.userName.id;
    private static final int __ID_userNick = AccountNote_.userNick.id;
    private static final int __ID_userHead = AccountNote_.userHead.id;
    private static final int __ID_markName = AccountNote_.markName.id;
    private static final int __ID_sNum = AccountNote_.sNum.id;
    private static final int __ID_position_num = AccountNote_.position_num.id;
    private static final int __ID_positionStatus = AccountNote_.positionStatus.id;
    private static final int __ID_location_num = AccountNote_.location_num.id;

    /**
     * Wraps the native cursor handle within tx. AccountNote_.__INSTANCE supplies the entity's
     * property list.
     */
    public AccountNoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccountNote_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AccountNote entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AccountNote entity) {
        // A null string gets id 0, which leaves its slot unused in the call. This call carries
        // PUT_FLAG_FIRST and must stay first. These four values are read as fields, so a null
        // among them is not written.
        int __id7 = entity.token != null ? __ID_token : 0;
        int __id8 = entity.mobile != null ? __ID_mobile : 0;
        int __id9 = entity.password != null ? __ID_password : 0;
        int __id10 = entity.userid != null ? __ID_userid : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id7, entity.token, __id8, entity.mobile, __id9, entity.password, __id10, entity.userid);

        // getSid, getStudentName and getEquipNum never return null. So __id1, __id5 and __id6
        // always hold real property ids, and those properties are always written, as an empty
        // string when the field is null.
        String sid = entity.getSid();
        int __id1 = sid != null ? __ID_sid : 0;
        String class_id = entity.getClass_id();
        int __id2 = class_id != null ? __ID_class_id : 0;
        String className = entity.className;
        int __id8666 = className != null ? __ID_className : 0;
        String gradeName = entity.gradeName;
        int __id8672 = gradeName != null ? __ID_gradeName : 0;
        // Middle calls pass flag 0 and id 0. Only the first and last calls carry flags, and only
        // the last carries the entity id.
        collect400000(cursor, 0, 0, __id1, sid, __id2, class_id, __id8666, className, __id8672, gradeName);

        String studentAvatar = entity.getStudentAvatar();
        int __id3 = studentAvatar != null ? __ID_studentAvatar : 0;
        String number = entity.getNumber();
        int __id4 = number != null ? __ID_number : 0;
        String studentName = entity.getStudentName();
        int __id5 = studentName != null ? __ID_studentName : 0;
        String equipNum = entity.getEquipNum();
        int __id6 = equipNum != null ? __ID_equipNum : 0;
        collect400000(cursor, 0, 0, __id3, studentAvatar, __id4, number, __id5, studentName, __id6, equipNum);

        String userName = entity.getUserName();
        int __id11 = userName != null ? __ID_userName : 0;
        String userNick = entity.getUserNick();
        int __id12 = userNick != null ? __ID_userNick : 0;
        String userHead = entity.getUserHead();
        int __id13 = userHead != null ? __ID_userHead : 0;
        String markName = entity.getMarkName();
        int __id14 = markName != null ? __ID_markName : 0;
        collect400000(cursor, 0, 0, __id11, userName, __id12, userNick, __id13, userHead, __id14, markName);

        String sNum = entity.getSNum();
        int __id15 = sNum != null ? __ID_sNum : 0;
        String position_num = entity.getPosition_num();
        int __id16 = position_num != null ? __ID_position_num : 0;
        String location_num = entity.getLocation_num();
        int __id17 = location_num != null ? __ID_location_num : 0;
        // This last call passes PUT_FLAG_COMPLETE and entity.id, which is 0 for a new object. The
        // three strings fill the string slots, and the next slot is unused (0, null). studentId,
        // positionStatus and msgnotify follow as id/value pairs, with msgnotify as 1 for true and
        // 0 for false. The trailing zero pairs are unused.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id15, sNum, __id16, position_num, __id17, location_num, 0, null, __ID_studentId, entity.getStudentId(), __ID_positionStatus, entity.getPositionStatus(), __ID_msgnotify, entity.getMsgnotify() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means a second put of the same object updates the record rather than
        // inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<AccountNote> {
        @Override
        public final Cursor<AccountNote> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccountNoteCursor(tx, cursor, boxStore);
        }
    }
}
