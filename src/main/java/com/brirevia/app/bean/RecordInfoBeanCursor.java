/*
 * Writes RecordInfoBean objects into an ObjectBox store. Static constants copy each property id
 * once from RecordInfoBean_. Factory creates a cursor bound to a transaction. put sends the
 * entity's values to the native cursor in three collect calls: the first is flagged PUT_FLAG_FIRST
 * and the last PUT_FLAG_COMPLETE. The last call returns the object's id, which put writes back
 * into entity.id. getId reads the key through RecordInfoBean_'s id getter.
 */
package com.brirevia.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class RecordInfoBeanCursor extends Cursor<RecordInfoBean> {
    /**
     * Property ids are copied from RecordInfoBean_ when the class loads, so put uses plain ints
     * instead of looking up Property objects on each call.
     */
    private static final int __ID_RecID = RecordInfoBean_.RecID.id;

    private static final int __ID_Item = RecordInfoBean_.Item.id;

    private static final int __ID_UploadTime = RecordInfoBean_.UploadTime.id;

    private static final int __ID_Title = RecordInfoBean_.Title.id;

    private static final int __ID_FileName = RecordInfoBean_.FileName.id;

    private static final int __ID_FileSize = RecordInfoBean_.FileSize.id;

    private static final int __ID_Result = RecordInfoBean_.Result.id;

    private static final int __ID_FileDir = RecordInfoBean_.FileDir.id;

    private static final int __ID_FinishedTime = RecordInfoBean_.FinishedTime.id;

    private static final int __ID_Status = RecordInfoBean_.Status.id;

    private static final int __ID_FileQty = RecordInfoBean_.FileQty.id;

    private static final int __ID_UploadedQty = RecordInfoBean_.UploadedQty.id;

    private static final int __ID_isPlay = RecordInfoBean_.isPlay.id;

    private static final int __ID_localPath = RecordInfoBean_.localPath.id;

    /**
     * RecordInfoBean_.__CURSOR_FACTORY holds an instance of this Factory. createCursor wraps a
     * native cursor handle and its transaction in a RecordInfoBeanCursor.
     */
    @Internal
    static final class Factory implements CursorFactory<RecordInfoBean> {
        @Override
        public Cursor<RecordInfoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RecordInfoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads entity.id directly; an unstored object returns 0.
     */
    private static final RecordInfoBean_.RecordInfoBeanIdGetter ID_GETTER = RecordInfoBean_.__ID_GETTER;

    @Override
    public long getId(RecordInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    public RecordInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RecordInfoBean_.__INSTANCE, boxStore);
    }

    /**
     * The three collect calls must run in this order: the first flagged PUT_FLAG_FIRST, the middle
     * one with flags 0, and the last flagged PUT_FLAG_COMPLETE. Only the last one returns the id.
     */
    @Override
    public long put(RecordInfoBean entity) {
        String UploadTime = entity.getUploadTime();
        // A null string gets property id 0 instead of its real id, which leaves that value out of
        // the put. For example, a null Title makes __id5 0, so no Title is written.
        int __id4 = UploadTime != null ? __ID_UploadTime : 0;
        String Title = entity.getTitle();
        int __id5 = Title != null ? __ID_Title : 0;
        String FileName = entity.getFileName();
        int __id6 = FileName != null ? __ID_FileName : 0;
        String Result = entity.getResult();
        int __id8 = Result != null ? __ID_Result : 0;
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id4, UploadTime, __id5, Title, __id6, FileName, __id8, Result);

        String FileDir = entity.getFileDir();
        int __id9 = FileDir != null ? __ID_FileDir : 0;
        String FinishedTime = entity.getFinishedTime();
        int __id10 = FinishedTime != null ? __ID_FinishedTime : 0;
        String localPath = entity.getLocalPath();
        int __id20 = localPath != null ? __ID_localPath : 0;
        // Writes the three remaining strings and all six int properties. The trailing zero id and
        // null or zero value pairs fill argument slots with nothing to write.
        collect313311(cursor, 0, 0, __id9, FileDir, __id10, FinishedTime, __id20, localPath, 0, null,
                __ID_RecID, entity.getRecID(), __ID_Item, entity.getItem(),
                __ID_FileSize, entity.getFileSize(), __ID_Status, entity.getStatus(),
                __ID_FileQty, entity.getFileQty(), __ID_UploadedQty, entity.getUploadedQty(),
                0, 0, 0, 0);

        // Passes the current entity.id, 0 for a new object, and stores the boolean isPlay as 1 or
        // 0.
        long id = collect004000(cursor, entity.id, Cursor.PUT_FLAG_COMPLETE,
                __ID_isPlay, entity.isPlay() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the returned id back makes the next put of the same object an update instead of
        // a new insert.
        entity.id = id;

        return id;
    }
}
