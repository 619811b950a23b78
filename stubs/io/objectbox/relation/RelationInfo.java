// Stand-in for ObjectBox 1.x (io.objectbox): a standalone to-many relation of the model.
package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;

public class RelationInfo<TARGET> {
    public final EntityInfo<?> sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final ToManyGetter<?> toManyGetter;
    public final int relationId;

    public RelationInfo(EntityInfo<?> sourceInfo, EntityInfo<TARGET> targetInfo,
                        ToManyGetter<?> toManyGetter, int relationId) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.toManyGetter = toManyGetter;
        this.relationId = relationId;
    }
}
