/*
 * Immutable lens command that pairs a lens id with an int-coded render position and compares by
 * value. Two instances are equal only when their lens ids are equal and their positions match, and
 * hashCode and toString are built from those same two fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ApplyLens extends LensCommand {
    public final LensId lensId;
    public final int renderPosition;
    
    public ApplyLens(LensId lensId, int renderPosition) {
        super(0);
        Preconditions3.checkNotNullParameter(lensId, "lensId");
        // The render position is an int, so it is checked through the int-enum helper rather than
        // the object null check above.
        IntEnumPreconditions.checkEnumNotNull(renderPosition, "renderPosition");
        this.lensId = lensId;
        this.renderPosition = renderPosition;
    }
    
    @Override
    public final LensId getLensId() {
        return this.lensId;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ApplyLens)) {
                return false;
            } else {
                ApplyLens otherLens = (ApplyLens) other;
                return (Preconditions3.areEqual(this.lensId, otherLens.lensId)) && (this.renderPosition == otherLens.renderPosition);
            }
        }
    }
    
    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the lens id's id plus the position's enum hash; for
        // example, id hash 7 and position hash 2 give 31*7 + 2 = 219.
        int result = lensId.id.hashCode();
        int shifted = result * 31;
        return shifted + EnumHashCodes.hashOf(this.renderPosition);
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Apply(lensId=");
        builder.append(this.lensId);
        builder.append(", renderPosition=");
        // The position is printed by its name rather than its raw int.
        builder.append(RenderPositions.nameOf(this.renderPosition));
        builder.append(')');
        return builder.toString();
    }
}
