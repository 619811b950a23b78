// Stand-in for ObjectBox 1.x (io.objectbox): the objects of one entity in the in-memory store.
// put() goes through the generated cursor; reading makes a new object with its no-argument
// constructor and sets each property's field from the stored row (and __boxStore, if declared).
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        Transaction tx = store.beginTx();
        try {
            return tx.createCursor(entityInfo).put(entity);
        } finally {
            tx.close();
        }
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : store.rows(entityInfo.getEntityId())) {
            all.add(read(row.getKey(), row.getValue()));
        }
        return all;
    }

    public void removeAll() {
        Transaction tx = store.beginTx();
        try {
            store.removeAllRows(entityInfo.getEntityId());
        } finally {
            tx.close();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    T get(long id) {
        Map<Integer, Object> row = store.getRow(entityInfo.getEntityId(), id);
        return row != null ? read(id, row) : null;
    }

    /** The objects whose rows match, by id in ascending order (used by Query). */
    public List<T> find(RowMatcher matcher) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : store.rows(entityInfo.getEntityId())) {
            if (matcher.matches(row.getKey(), row.getValue())) {
                found.add(read(row.getKey(), row.getValue()));
            }
        }
        return found;
    }

    public interface RowMatcher {
        boolean matches(long id, Map<Integer, Object> row);
    }

    private T read(long id, Map<Integer, Object> row) {
        Class<T> type = entityInfo.getEntityClass();
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property.isId ? (Object) id : row.get(property.id);
                if (value != null) {
                    Field field = type.getDeclaredField(property.name);
                    field.setAccessible(true);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            try {
                Field boxStore = type.getDeclaredField("__boxStore");
                boxStore.setAccessible(true);
                boxStore.set(entity, store);
            } catch (NoSuchFieldException ignored) {
                // the entity has no relations
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName() + " " + id, e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }
}
