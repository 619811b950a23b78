// Stand-in for ObjectBox 1.x (io.objectbox): reads the id field of an entity.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
