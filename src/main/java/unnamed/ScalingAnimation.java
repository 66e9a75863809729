/*
 * Value object pairing an item width resource id with an item spacing resource id, with equality,
 * hashing and text output built from both.
 */
package unnamed;

public final class ScalingAnimation {

    @Override
    public final boolean equals(Object object) {
        // A reference to the same object returns true at once; otherwise the type and both ids
        // decide the result.
        if (this != object) {
            if (object instanceof ScalingAnimation) {
                ScalingAnimation other = (ScalingAnimation)object;
                if (this.itemWidthRes == other.itemWidthRes && this.itemSpacingRes == other.itemSpacingRes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, width 2 and spacing 3 hash to 2*31+3 = 65; larger values simply wrap on int
        // overflow.
        return this.itemWidthRes * 31 + this.itemSpacingRes;
    }

    public final int itemWidthRes;

    public final int itemSpacingRes;

    @Override
    public final String toString() {
        return TextUtils2.finish(TextUtils2.newBuilder("ScalingAnimation(itemWidthRes=").append(this.itemWidthRes).append(", itemSpacingRes="), this.itemSpacingRes, ")");
    }

    public ScalingAnimation(int itemWidthRes, int itemSpacingRes) {
        super();
        this.itemWidthRes = itemWidthRes;
        this.itemSpacingRes = itemSpacingRes;
    }
}
