/*
 * Immutable placeholder task described by a content description, a side flag and a visibility
 * flag, with equals, hashCode and toString computed over those three fields. isFinished reports
 * the side flag, isValid reports visibility and getLabel returns the description. The public
 * constructor fixes an empty description with visible set to true, and copyWith$default derives
 * variants by mask.
 */
package unnamed;

public final class Placeholder extends AbstractTask {
    public final String contentDescription;
    public final boolean isInLeftSide;
    public final boolean visible;

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check returns true first; otherwise the other object must be a
        // Placeholder whose three fields all match, with the description compared null-safely.
        if (this != obj) {
            if (obj instanceof Placeholder) {
                Placeholder placeholder = (Placeholder) obj;
                if (NullSafeEquals.a(this.contentDescription, placeholder.contentDescription)) {
                    if (this.isInLeftSide == placeholder.isInLeftSide) {
                        if (this.visible == placeholder.visible) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isFinished() {
        return this.isInLeftSide;
    }

    @Override
    public final boolean isValid() {
        return this.visible;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("Placeholder(contentDescription=").append(this.contentDescription).append(", isInLeftSide=").append(this.isInLeftSide).append(", visible="), this.visible, ")");
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.contentDescription;
        // The hash follows (hash(description) * 31 + side) * 31 + visible, where a null
        // description counts as 0; for example, a null description with side true and visible
        // false gives (0 * 31 + 1) * 31 + 0 = 31.
        int i = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = hashCode * 31;
        boolean leftSide = this.isInLeftSide;
        if (leftSide) {
            hashCode2 = 1;
        } else {
            hashCode2 = leftSide ? 1 : 0;
        }
        int i3 = (i2 + hashCode2) * 31;
        boolean shown = this.visible;
        if (shown) {
            i = 1;
        } else {
            i = shown ? 1 : 0;
        }
        return i3 + i;
    }

    // Copies the placeholder; bits 1, 2 and 4 of the mask keep the current description, side and visibility
    public static Placeholder copyWith$default(Placeholder placeholder, String contentDescription, boolean isInLeftSide, boolean visible, int mask) {
        // For example, mask 5 with a new side of false keeps the source's description and
        // visibility but takes false for the side.
        boolean resolvedLeftSide;
        boolean resolvedVisible;
        if ((mask & 1) != 0) {
            contentDescription = placeholder.contentDescription;
        }
        if ((mask & 2) != 0) {
            resolvedLeftSide = placeholder.isInLeftSide;
        } else {
            resolvedLeftSide = isInLeftSide;
        }
        if ((mask & 4) != 0) {
            resolvedVisible = placeholder.visible;
        } else {
            resolvedVisible = visible;
        }
        return new Placeholder(contentDescription, resolvedLeftSide, resolvedVisible);
    }

    private Placeholder(String contentDescription, boolean isInLeftSide, boolean visible) {
        // Every placeholder passes UnknownState.INSTANCE2 to the base task.
        super(UnknownState.INSTANCE2);
        this.contentDescription = contentDescription;
        this.isInLeftSide = isInLeftSide;
        this.visible = visible;
    }

    @Override
    public final String getLabel() {
        return this.contentDescription;
    }

    public Placeholder(boolean isInLeftSide) {
        // Only the side is chosen here; the description starts empty and visible starts true, so
        // copyWith$default is the way to vary the other two.
        this("", isInLeftSide, true);
    }
}
