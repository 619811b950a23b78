/*
 * Writes VoiceListBean objects into ObjectBox. The factory hands the store a cursor per
 * transaction, and put serialises the entity's fields into native collect calls. put then writes
 * the assigned id back, attaches the store and syncs the recordList relation. Property ids are
 * read once from VoiceListBean_ into static constants.
 */
package com.brirevia.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class VoiceListBeanCursor extends Cursor<VoiceListBean> {
    private static final int __ID_recordId = VoiceListBean_.recordId.id;
    private static final int __ID_orderDate = VoiceListBean_.orderDate.id;
    private static final int __ID_orderTime = VoiceListBean_.orderTime.id;
    private static final int __ID_recordLenght = VoiceListBean_.recordLenght.id;
    private static final int __ID_status = VoiceListBean_.status.id;
    private static final VoiceListBean_.VoiceListBeanIdGetter ID_GETTER = VoiceListBean_.__ID_GETTER;

    @Internal
    static final class Factory implements CursorFactory<VoiceListBean> {
        @Override
        public final Cursor<VoiceListBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new VoiceListBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public VoiceListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VoiceListBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VoiceListBean entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(VoiceListBean entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long put(VoiceListBean entity) {
        String orderDate = entity.getOrderDate();
        // A null string gets property id 0, which tells the collect call to skip that slot instead
        // of writing a value.
        int __id1 = orderDate != null ? __ID_orderDate : 0;
        String orderTime = entity.getOrderTime();
        int __id2 = orderTime != null ? __ID_orderTime : 0;
        String recordLenght = entity.getRecordLenght();
        int __id3 = recordLenght != null ? __ID_recordLenght : 0;
        String recordId = entity.getRecordId();
        int __id4 = recordId != null ? __ID_recordId : 0;

        // First of two calls, flagged PUT_FLAG_FIRST, sending the four string slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, orderDate, __id2, orderTime, __id3, recordLenght, __id4, recordId);

        // The completing call sends status as a long and returns the stored id, so a new entity
        // with id 0 leaves with its assigned id.
        entity.id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_status, (long) entity.getStatus(), 0, 0, 0, 0, 0, 0);

        attachEntity(entity);
        // Runs after the id is known and the store is attached, since relation rows reference the
        // entity's id.
        checkApplyToManyToDb(entity.recordList, RecordInfoBean.class);
        return entity.id;
    }
}
