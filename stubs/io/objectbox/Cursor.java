// Stand-in for ObjectBox 1.x (io.objectbox): base of the generated *Cursor classes. Their put()
// hands the property values over in collect calls (a property id of 0 skips a slot); the first
// call (PUT_FLAG_FIRST) starts a row, the last (PUT_FLAG_COMPLETE) stores it and returns its id.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected long collect400000(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Map<Integer, Object> row = begin(cursor, flags);
        collect(row, idStr1, valueStr1);
        collect(row, idStr2, valueStr2);
        collect(row, idStr3, valueStr3);
        collect(row, idStr4, valueStr4);
        return end(keyIfComplete, flags);
    }

    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idBytes1, byte[] valueBytes1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idInt1, int valueInt1,
                                 int idInt2, int valueInt2, int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Map<Integer, Object> row = begin(cursor, flags);
        collect(row, idStr1, valueStr1);
        collect(row, idStr2, valueStr2);
        collect(row, idStr3, valueStr3);
        collect(row, idBytes1, valueBytes1 != null ? valueBytes1.clone() : null);
        collect(row, idLong1, valueLong1);
        collect(row, idLong2, valueLong2);
        collect(row, idLong3, valueLong3);
        collect(row, idInt1, (long) valueInt1);
        collect(row, idInt2, (long) valueInt2);
        collect(row, idInt3, (long) valueInt3);
        collect(row, idFloat1, (double) valueFloat1);
        collect(row, idDouble1, valueDouble1);
        return end(keyIfComplete, flags);
    }

    protected long collect004000(long cursor, long keyIfComplete, int flags,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Map<Integer, Object> row = begin(cursor, flags);
        collect(row, idLong1, valueLong1);
        collect(row, idLong2, valueLong2);
        collect(row, idLong3, valueLong3);
        collect(row, idLong4, valueLong4);
        return end(keyIfComplete, flags);
    }

    /** Applies a ToMany's changes (new targets are put, the target ids stored) after its source. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> toMany, Class<TARGET> targetClass) {
        if (toMany instanceof ToMany) {
            ((ToMany<TARGET>) toMany).applyChangesToDb(tx);
        }
    }

    private Map<Integer, Object> begin(long cursor, int flags) {
        if (cursor != this.cursor) {
            throw new IllegalArgumentException("Not this cursor's handle: " + cursor);
        }
        if ((flags & PUT_FLAG_FIRST) != 0 || row == null) {
            row = new HashMap<>();
        }
        return row;
    }

    private static void collect(Map<Integer, Object> row, int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            row.put(propertyId, value);
        }
    }

    private long end(long keyIfComplete, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> done = row;
        row = null;
        return boxStoreForEntities.putRow(entityInfo.getEntityId(), keyIfComplete, done);
    }
}
