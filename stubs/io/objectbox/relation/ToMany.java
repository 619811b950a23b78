// Stand-in for ObjectBox 1.x (io.objectbox): the list of a standalone to-many relation. It loads
// the stored targets on first use (through the source's __boxStore); when the source is put, new
// targets are put and the target ids stored.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<TARGET> relationInfo;
    private List<TARGET> targets;

    public ToMany(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
        if (sourceEntity == null || relationInfo == null) {
            throw new IllegalArgumentException("No source entity or relation info");
        }
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    @Override
    public TARGET get(int index) {
        return ensureTargets().get(index);
    }

    @Override
    public int size() {
        return ensureTargets().size();
    }

    @Override
    public TARGET set(int index, TARGET target) {
        return ensureTargets().set(index, target);
    }

    @Override
    public void add(int index, TARGET target) {
        ensureTargets().add(index, target);
        modCount++;
    }

    @Override
    public TARGET remove(int index) {
        modCount++;
        return ensureTargets().remove(index);
    }

    /** Called by the source's cursor after the source is put. */
    @Internal
    public void applyChangesToDb(Transaction tx) {
        if (targets == null) {
            return; // never loaded, so nothing changed
        }
        BoxStore store = boxStore();
        long sourceId = BoxStore.idOf(relationInfo.sourceInfo, entity);
        long[] ids = new long[targets.size()];
        for (int i = 0; i < ids.length; i++) {
            TARGET target = targets.get(i);
            long id = BoxStore.idOf(relationInfo.targetInfo, target);
            if (id == 0) {
                Cursor<TARGET> cursor = tx.createCursor(relationInfo.targetInfo);
                id = cursor.put(target);
            }
            ids[i] = id;
        }
        store.putRelation(relationInfo, sourceId, ids);
    }

    private List<TARGET> ensureTargets() {
        if (targets == null) {
            List<TARGET> loaded = new ArrayList<>();
            BoxStore store = boxStore();
            long sourceId = BoxStore.idOf(relationInfo.sourceInfo, entity);
            if (store != null && sourceId != 0) {
                loaded.addAll(store.getRelationTargets(relationInfo, sourceId));
            }
            targets = loaded;
        }
        return targets;
    }

    private BoxStore boxStore() {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            return (BoxStore) field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity.getClass().getName() + " has no __boxStore field", e);
        }
    }
}
