/*
 * Static metadata for the VoiceListBean entity. It names the entity, lists its six properties with
 * ordinal and property ids, exposes the id getter and cursor factory, and defines the recordList
 * relation. VoiceListBeanCursor reads property ids and the id getter from here, and its
 * constructor passes __INSTANCE to the base Cursor.
 */
package com.brirevia.app.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class VoiceListBean_ implements EntityInfo<VoiceListBean> {

    public static final Class<VoiceListBean> __ENTITY_CLASS = VoiceListBean.class;

    public static final String __DB_NAME = "VoiceListBean";

    public static final String __ENTITY_NAME = "VoiceListBean";

    public static final int __ENTITY_ID = 3;

    public static final CursorFactory<VoiceListBean> __CURSOR_FACTORY = new VoiceListBeanCursor.Factory();

    @Internal
    static final VoiceListBeanIdGetter __ID_GETTER = new VoiceListBeanIdGetter();

    /**
     * Arguments are ordinal, property id, type and name; the extra true and name mark id as the id
     * property. Ordinals 0 to 5 line up with positions in __ALL_PROPERTIES, and property ids 1 to
     * 6 are what the cursor uses in put.
     */
    public static final Property id = new Property(0, 1, long.class, "id", true, "id");

    public static final Property orderDate = new Property(1, 2, String.class, "orderDate");

    public static final Property orderTime = new Property(2, 3, String.class, "orderTime");

    public static final Property recordLenght = new Property(3, 4, String.class, "recordLenght");

    public static final Property recordId = new Property(4, 5, String.class, "recordId");

    public static final Property status = new Property(5, 6, int.class, "status");

    public static final Property[] __ALL_PROPERTIES = {
            id,
            orderDate,
            orderTime,
            recordLenght,
            recordId,
            status
    };

    public static final Property __ID_PROPERTY = id;

    /**
     * Must stay above recordList. Static fields initialise in textual order, so moving recordList
     * above this line would pass null as the source entity info.
     */
    public static final VoiceListBean_ __INSTANCE = new VoiceListBean_();

    public static final RelationInfo<RecordInfoBean> recordList = new RelationInfo<>(__INSTANCE, RecordInfoBean_.__INSTANCE,
            new ToManyGetter<VoiceListBean>() {
                @Override
                public List<RecordInfoBean> getToMany(VoiceListBean entity) {
                    return entity.recordList;
                }
            }, 1);

    @Internal
    static final class VoiceListBeanIdGetter implements IdGetter<VoiceListBean> {
        @Override
        public long getId(VoiceListBean object) {
            // Returns the raw id, so 0 for an entity not yet put.
            return object.id;
        }
    }

    @Override
    public Class<VoiceListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VoiceListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VoiceListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
