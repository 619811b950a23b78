// Stand-in for ObjectBox 1.x (io.objectbox): collects the model that MyObjectBox declares
// (entities, properties, relations with their ids) into the bytes BoxStoreBuilder takes. The
// bytes are UTF-8 lines, one per entity, property and relation; BoxStore checks the generated
// entity infos against them.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final StringBuilder lines = new StringBuilder();
    private int maxEntityId;
    private int maxRelationId;
    private int lastEntityId;
    private int lastRelationId;

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        lastEntityId = id;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastRelationId = id;
        return this;
    }

    public byte[] build() {
        if (lastEntityId < maxEntityId || lastRelationId < maxRelationId) {
            throw new IllegalStateException("Last entity or relation id is lower than an id in use");
        }
        return lines.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;
        private int lastPropertyId;
        private int maxPropertyId;
        private final StringBuilder body = new StringBuilder();
        private final List<PropertyBuilder> properties = new ArrayList<>();

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            lastPropertyId = id;
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId,
                                      long targetEntityUid) {
            maxRelationId = Math.max(maxRelationId, relationId);
            body.append("R ").append(relationId).append(' ').append(targetEntityId).append(' ')
                    .append(name).append('\n');
            return this;
        }

        public ModelBuilder entityDone() {
            StringBuilder props = new StringBuilder();
            for (PropertyBuilder p : properties) {
                maxPropertyId = Math.max(maxPropertyId, p.id);
                props.append("P ").append(p.id).append(' ').append(p.type).append(' ').append(p.name)
                        .append('\n');
            }
            if (id <= 0 || lastPropertyId < maxPropertyId) {
                throw new IllegalStateException("Entity " + name + ": no id, or last property id too low");
            }
            maxEntityId = Math.max(maxEntityId, id);
            lines.append("E ").append(id).append(' ').append(name).append('\n').append(props).append(body);
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }
    }
}
