/*
 * Immutable value that names a lens by id and carries a reapply flag, an x/y position and a tag.
 * equals, hashCode and toString all cover these five fields.
 */
package com.belrorix.camerakit.internal;

public final class LensPlacement extends LensPlacementBase {
    public final NonBlankString lensId;
    public final boolean reapply;
    public final int positionX;
    public final int positionY;
    public final String tag;

    public LensPlacement(
            NonBlankString lensId,
            boolean reapply,
            int positionX,
            int positionY,
            String tag) {
        super(0);
        // Only the two object parameters need null checks; the flag and coordinates are
        // primitives.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.lensId = lensId;
        this.reapply = reapply;
        this.positionX = positionX;
        this.positionY = positionY;
        this.tag = tag;
    }

    // Bits of defaults mark arguments that take their default value
    public LensPlacement(NonBlankString lensId, boolean reapply, String tag, int defaults) {
        // Example: defaults 0x12 forces reapply to false and the tag to "Anonymous". Through this
        // constructor the position is always 0,0, whatever the bits are.
        this(lensId, (defaults & 2) != 0 ? false : reapply, 0, 0, (defaults & 0x10) != 0 ? "Anonymous" : tag);
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensPlacement)) {
            return false;
        }
        final LensPlacement that = (LensPlacement) other;
        if (!Intrinsics2.areEqual(lensId, that.lensId)) {
            return false;
        }
        if (reapply != that.reapply) {
            return false;
        }
        if (positionX != that.positionX) {
            return false;
        }
        if (positionY != that.positionY) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) tag, (Object) that.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text reads WithLens(...) rather than the class name and labels the positions as x
        // and y.
        return StringBuilders.newBuilder("WithLens(lensId=").append(lensId).append(", reapply=").append(
                reapply).append(", x=").append(positionX).append(", y=").append(positionY).append(", tag=").append(tag).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, in the same order: lens id value, reapply as 0
        // or 1, x, y, then tag. The running total is multiplied by 31 before each following field
        // is added.
        int hashCode = lensId.value.hashCode();
        int bitCode = reapply ? 1 : 0;
        hashCode = hashCode * 31;
        hashCode += bitCode != 0 ? 1 : bitCode;
        hashCode = hashCode * 31;
        hashCode = (hashCode + positionX) * 31;
        hashCode = (hashCode + positionY) * 31;
        hashCode = hashCode + tag.hashCode();
        return hashCode;
    }
}
