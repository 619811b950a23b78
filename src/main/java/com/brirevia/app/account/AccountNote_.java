/*
 * Describes the AccountNote entity to ObjectBox through static constants. These are its names, its
 * entity id, one Property per stored field, the id getter and the cursor factory. The EntityInfo
 * methods simply return these constants. AccountNoteCursor reads each property's id from here when
 * it writes an object.
 */
package com.brirevia.app.account;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AccountNote". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AccountNote_ implements EntityInfo<AccountNote> {

    public static final String __ENTITY_NAME = "AccountNote";

    public static final String __DB_NAME = "AccountNote";

    public static final int __ENTITY_ID = 1;

    public static final Class<AccountNote> __ENTITY_CLASS = AccountNote.class;

    public static final CursorFactory<AccountNote> __CURSOR_FACTORY = new AccountNoteCursor.Factory();

    /**
     * The same getter object is reused as AccountNoteCursor.ID_GETTER.
     */
    @Internal
    static final AccountNoteIdGetter __ID_GETTER = new AccountNoteIdGetter();
    /**
     * One shared instance, passed to every AccountNoteCursor it constructs.
     */
    public final static AccountNote_ __INSTANCE = new AccountNote_();

    /**
     * The first argument is the position in __ALL_PROPERTIES (0 to 22) and the second is the
     * property id. The extra true marks this as the id property.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property token = new Property(1, 2, String.class, "token");

    public final static Property mobile = new Property(2, 3, String.class, "mobile");

    public final static Property password = new Property(3, 4, String.class, "password");

    public final static Property userid = new Property(4, 5, String.class, "userid");

    public final static Property sid = new Property(5, 6, String.class, "sid");

    public final static Property class_id = new Property(6, 7, String.class, "class_id");

    /**
     * A primitive boolean. The cursor stores it as the number 1 or 0.
     */
    public final static Property msgnotify = new Property(7, 8, Boolean.TYPE, "msgnotify");

    /**
     * Position and id differ here: className is at position 8 but has id 20. Code that writes a
     * property must use its .id, as AccountNoteCursor does.
     */
    public final static Property className = new Property(8, 20, String.class, "className");

    public final static Property gradeName = new Property(9, 21, String.class, "gradeName");

    /**
     * studentId is at position 10 with id 9. Its value is written as a number pair, not as a
     * string.
     */
    public final static Property studentId = new Property(10, 9, Long.TYPE, "studentId");

    public final static Property studentAvatar = new Property(11, 23, String.class, "studentAvatar");

    public final static Property number = new Property(12, 10, String.class, "number");

    public final static Property studentName = new Property(13, 11, String.class, "studentName");

    public final static Property equipNum = new Property(14, 12, String.class, "equipNum");

    public final static Property userName = new Property(15, 13, String.class, "userName");

    public final static Property userNick = new Property(16, 14, String.class, "userNick");

    public final static Property userHead = new Property(17, 15, String.class, "userHead");

    public final static Property markName = new Property(18, 16, String.class, "markName");

    public final static Property sNum = new Property(19, 17, String.class, "sNum");

    public final static Property position_num = new Property(20, 18, String.class, "position_num");

    /**
     * Also written as a number pair by the cursor, even though the field is an int.
     */
    public final static Property positionStatus = new Property(21, 19, Integer.TYPE, "positionStatus");

    public final static Property location_num = new Property(22, 22, String.class, "location_num");

    /**
     * Listed in position order. It must be declared after every Property field: Java runs static
     * initializers from top to bottom, so an earlier declaration would fill the array with nulls.
     */
    public final static Property[] __ALL_PROPERTIES = {
            id,
            token,
            mobile,
            password,
            userid,
            sid,
            class_id,
            msgnotify,
            className,
            gradeName,
            studentId,
            studentAvatar,
            number,
            studentName,
            equipNum,
            userName,
            userNick,
            userHead,
            markName,
            sNum,
            position_num,
            positionStatus,
            location_num
    };

    /**
     * The same object as id, so getIdProperty and __ALL_PROPERTIES[0] always agree.
     */
    public final static Property __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccountNote> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccountNote> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AccountNote> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Internal
    static final class AccountNoteIdGetter implements IdGetter<AccountNote> {
        @Override
        public long getId(AccountNote object) {
            return object.id;
        }
    }
}
