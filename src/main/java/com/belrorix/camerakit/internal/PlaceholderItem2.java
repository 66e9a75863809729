/*
 * Immutable placeholder lens item made of a content description, a side flag and a visibility
 * flag. It always passes EmptyLensId and 0 to the base item, so placeholders differ only in these
 * three fields, which also define equality and the hash. The copy helper builds a variant chosen
 * by a bit mask, and the one-argument constructor gives a visible item with an empty description.
 */
package com.belrorix.camerakit.internal;

public final class PlaceholderItem2 extends LensItemBase {

    public final String contentDescription;

    public final boolean isInLeftSide;

    public final boolean visible;

    public PlaceholderItem2(String str, boolean z, boolean z2) {
        super(EmptyLensId.INSTANCE, 0);
        Checks.checkNotNullParameter(str, "contentDescription");
        this.contentDescription = str;
        this.isInLeftSide = z;
        this.visible = z2;
    }

    /* Copies the item; mask bit 1 keeps the description, bits 2 and 4 keep the side and visibility flags, which are false otherwise. */
    public static PlaceholderItem2 copy(PlaceholderItem2 item, String contentDescription, int mask) {
        // Examples: mask 7 copies all three fields; mask 1 keeps the description and sets both
        // flags to false; mask 0 uses the passed description with both flags false.
        if ((mask & 1) != 0) {
            contentDescription = item.contentDescription;
        }
        boolean leftSide = (mask & 2) != 0 ? item.isInLeftSide : false;
        boolean shown = (mask & 4) != 0 ? item.visible : false;
        // This check runs after the mask is applied, so a null argument fails only when bit 1 is
        // clear.
        Checks.checkNotNullParameter(contentDescription, "contentDescription");
        return new PlaceholderItem2(contentDescription, leftSide, shown);
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final boolean isInLeftSide() {
        return this.isInLeftSide;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderItem2)) {
            return false;
        }
        PlaceholderItem2 other = (PlaceholderItem2) obj;
        // Compares the same three fields that hashCode mixes, which keeps equal items hashing
        // alike.
        return Checks.areEqual((Object) this.contentDescription, (Object) other.contentDescription) && this.isInLeftSide == other.isInLeftSide && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 between steps and adds each flag as 1 or 0. For example, hash h with
        // left true and visible false gives (h*31+1)*31.
        int hashCode = this.contentDescription.hashCode() * 31;
        int result = (hashCode + (this.isInLeftSide ? 1 : 0)) * 31;
        return result + (this.visible ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Placeholder(contentDescription=");
        builder.append(this.contentDescription);
        builder.append(", isInLeftSide=");
        builder.append(this.isInLeftSide);
        builder.append(", visible=");
        return StringBuilderEnds.finish(builder, this.visible, ')');
    }

    /**
     * Shorthand for an item with an empty description, the given side, and visibility always on.
     */
    public PlaceholderItem2(boolean z) {
        this("", z, true);
    }
}
