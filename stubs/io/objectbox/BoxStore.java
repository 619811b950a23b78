// Stand-in for ObjectBox 1.x (io.objectbox): a pure-Java store kept in memory. Each entity has a
// table of rows (property id -> value, as the generated cursors collect them) keyed by object id;
// standalone to-many relations keep the target ids per source id. The entity infos given to the
// builder are checked against the model bytes of MyObjectBox.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore {
    private final Object context;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Integer, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    private final Map<Integer, Long> lastIds = new HashMap<>();
    /** Relation id -> {source entity id, target entity id}, from the model. */
    private final Map<Integer, int[]> modelRelations = new HashMap<>();
    private final Map<Integer, Map<Long, long[]>> relations = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();

    BoxStore(BoxStoreBuilder builder) {
        context = builder.context;
        Map<Integer, String> modelEntities = new HashMap<>();
        Map<Integer, Map<Integer, String>> modelProperties = new HashMap<>();
        int entityId = 0;
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.split(" ");
            if (f[0].equals("E")) {
                entityId = Integer.parseInt(f[1]);
                modelEntities.put(entityId, f[2]);
                modelProperties.put(entityId, new HashMap<Integer, String>());
            } else if (f[0].equals("P")) {
                modelProperties.get(entityId).put(Integer.parseInt(f[1]), f[3]);
            } else if (f[0].equals("R")) {
                modelRelations.put(Integer.parseInt(f[1]), new int[]{entityId, Integer.parseInt(f[2])});
            }
        }
        for (EntityInfo<?> info : builder.entityInfos) {
            int id = info.getEntityId();
            if (!info.getDbName().equals(modelEntities.get(id))) {
                throw new IllegalStateException("Entity " + info.getDbName() + " (id " + id + ") is not in the model");
            }
            for (Property<?> property : info.getAllProperties()) {
                if (!property.dbName.equals(modelProperties.get(id).get(property.id))) {
                    throw new IllegalStateException(info.getDbName() + ": " + property + " is not in the model");
                }
            }
            entityInfos.put(info.getEntityClass(), info);
            tables.put(id, new TreeMap<Long, Map<Integer, Object>>());
            lastIds.put(id, 0L);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    /** Starts a write transaction; one runs at a time, until it is closed. */
    Transaction beginTx() {
        writeLock.lock();
        return new Transaction(this);
    }

    /** Stores a row under the given id, or under a new id when it is 0; returns the id. */
    synchronized long putRow(int entityId, long id, Map<Integer, Object> row) {
        long last = lastIds.get(entityId);
        if (id == 0) {
            id = last + 1;
        } else if (id < 0) {
            throw new IllegalArgumentException("Negative id " + id);
        }
        lastIds.put(entityId, Math.max(last, id));
        tables.get(entityId).put(id, row);
        return id;
    }

    synchronized Map<Integer, Object> getRow(int entityId, long id) {
        return tables.get(entityId).get(id);
    }

    /** A copy of the rows of one entity, by id in ascending order. */
    synchronized List<Map.Entry<Long, Map<Integer, Object>>> rows(int entityId) {
        return new ArrayList<>(tables.get(entityId).entrySet());
    }

    synchronized void removeAllRows(int entityId) {
        tables.get(entityId).clear();
        for (Map.Entry<Integer, int[]> relation : modelRelations.entrySet()) {
            if (relation.getValue()[0] == entityId && relations.containsKey(relation.getKey())) {
                relations.get(relation.getKey()).clear();
            }
        }
    }

    /** Replaces the target ids of one source object in a standalone relation. */
    @Internal
    public synchronized void putRelation(RelationInfo<?> relationInfo, long sourceId, long[] targetIds) {
        checkRelation(relationInfo);
        Map<Long, long[]> byId = relations.get(relationInfo.relationId);
        if (byId == null) {
            byId = new HashMap<>();
            relations.put(relationInfo.relationId, byId);
        }
        byId.put(sourceId, targetIds.clone());
    }

    /** The stored targets of one source object, in the order they were put; removed ones are left out. */
    @Internal
    public <TARGET> List<TARGET> getRelationTargets(RelationInfo<TARGET> relationInfo, long sourceId) {
        long[] ids;
        synchronized (this) {
            checkRelation(relationInfo);
            Map<Long, long[]> byId = relations.get(relationInfo.relationId);
            ids = byId != null && byId.containsKey(sourceId) ? byId.get(sourceId) : new long[0];
        }
        Box<TARGET> box = boxFor(relationInfo.targetInfo.getEntityClass());
        List<TARGET> targets = new ArrayList<>();
        for (long id : ids) {
            TARGET target = box.get(id);
            if (target != null) {
                targets.add(target);
            }
        }
        return targets;
    }

    private void checkRelation(RelationInfo<?> relationInfo) {
        int[] ends = modelRelations.get(relationInfo.relationId);
        if (ends == null || ends[0] != relationInfo.sourceInfo.getEntityId()
                || ends[1] != relationInfo.targetInfo.getEntityId()) {
            throw new IllegalStateException("Relation " + relationInfo.relationId + " is not in the model");
        }
    }

    /** The id of an entity object as its generated id getter reads it. */
    @Internal
    @SuppressWarnings("unchecked")
    public static long idOf(EntityInfo<?> info, Object entity) {
        return ((IdGetter<Object>) info.getIdGetter()).getId(entity);
    }
}
