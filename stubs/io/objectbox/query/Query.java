// Stand-in for ObjectBox 1.x (io.objectbox): runs the conditions of its QueryBuilder over the
// rows of the in-memory store (numbers compare as long, booleans as 1 or 0).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final List<Property<T>> properties;
    private final List<Long> values;

    Query(Box<T> box, List<Property<T>> properties, List<Long> values) {
        this.box = box;
        this.properties = properties;
        this.values = values;
    }

    public List<T> find() {
        return box.find(new Box.RowMatcher() {
            @Override
            public boolean matches(long id, Map<Integer, Object> row) {
                for (int i = 0; i < properties.size(); i++) {
                    Property<T> property = properties.get(i);
                    Object value = property.isId ? (Object) id : row.get(property.id);
                    if (!(value instanceof Number) || ((Number) value).longValue() != values.get(i)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }
}
