/*
 * Describes RecordInfoBean to ObjectBox. There is one static Property per stored field, plus an
 * ordered array of them, the id property, the entity class and names, a cursor factory and an id
 * getter. RecordInfoBeanCursor reads its property ids from the Property constants here. The
 * interface methods at the end only return these static constants, so each call yields the same
 * objects.
 */
package com.brirevia.app.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RecordInfoBean_ implements EntityInfo<RecordInfoBean> {
    /**
     * In each Property, the first number is its position in __ALL_PROPERTIES (0 to 14, in array
     * order) and the second is the property id the cursor writes under. Here true marks id as the
     * key property.
     */
    public static final Property<RecordInfoBean> id = new Property<>(0, 1, long.class, "id", true, "id");
    public static final Property<RecordInfoBean> RecID = new Property<>(1, 2, int.class, "RecID");
    public static final Property<RecordInfoBean> Item = new Property<>(2, 3, int.class, "Item");
    public static final Property<RecordInfoBean> UploadTime = new Property<>(3, 4, String.class, "UploadTime");
    public static final Property<RecordInfoBean> Title = new Property<>(4, 5, String.class, "Title");
    public static final Property<RecordInfoBean> FileName = new Property<>(5, 6, String.class, "FileName");
    public static final Property<RecordInfoBean> FileSize = new Property<>(6, 7, int.class, "FileSize");
    public static final Property<RecordInfoBean> Result = new Property<>(7, 8, String.class, "Result");
    public static final Property<RecordInfoBean> FileDir = new Property<>(8, 9, String.class, "FileDir");
    public static final Property<RecordInfoBean> FinishedTime = new Property<>(9, 10, String.class, "FinishedTime");
    public static final Property<RecordInfoBean> Status = new Property<>(10, 11, int.class, "Status");
    public static final Property<RecordInfoBean> FileQty = new Property<>(11, 12, int.class, "FileQty");
    public static final Property<RecordInfoBean> UploadedQty = new Property<>(12, 13, int.class, "UploadedQty");
    /**
     * Property ids need not be consecutive: isPlay uses 18 and localPath 19. The cursor reads them
     * from these constants, so it never repeats the numbers.
     */
    public static final Property<RecordInfoBean> isPlay = new Property<>(13, 18, boolean.class, "isPlay");
    public static final Property<RecordInfoBean> localPath = new Property<>(14, 19, String.class, "localPath");

    /**
     * The order here matches each Property's first number. Inserting a field out of place would
     * break that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RecordInfoBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            RecID,
            Item,
            UploadTime,
            Title,
            FileName,
            FileSize,
            Result,
            FileDir,
            FinishedTime,
            Status,
            FileQty,
            UploadedQty,
            isPlay,
            localPath
    };

    public static final Property<RecordInfoBean> __ID_PROPERTY = id;

    /**
     * Passed to the Cursor constructor in RecordInfoBeanCursor, which ties each cursor to this
     * description.
     */
    public static final RecordInfoBean_ __INSTANCE = new RecordInfoBean_();

    public static final Class<RecordInfoBean> __ENTITY_CLASS = RecordInfoBean.class;

    public static final String __DB_NAME = "RecordInfoBean";

    public static final CursorFactory<RecordInfoBean> __CURSOR_FACTORY = new RecordInfoBeanCursor.Factory();

    @Internal
    static final RecordInfoBeanIdGetter __ID_GETTER = new RecordInfoBeanIdGetter();

    /**
     * Entity id returned by getEntityId, alongside the name RecordInfoBean given by __DB_NAME and
     * __ENTITY_NAME.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "RecordInfoBean";

    /**
     * Reads the public id field directly. It returns 0 for an object that was never put.
     */
    @Internal
    static final class RecordInfoBeanIdGetter implements IdGetter<RecordInfoBean> {
        @Override
        public long getId(RecordInfoBean object) {
            return object.id;
        }
    }

    @Override
    public Class<RecordInfoBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    @Override
    public Property<RecordInfoBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RecordInfoBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RecordInfoBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RecordInfoBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
