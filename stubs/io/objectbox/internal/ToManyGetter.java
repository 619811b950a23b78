// Stand-in for ObjectBox 1.x (io.objectbox): reads the to-many list field of a source entity.
package io.objectbox.internal;

import java.util.List;

public interface ToManyGetter<SOURCE> {
    List<?> getToMany(SOURCE entity);
}
