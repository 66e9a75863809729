/*
 * Task value with two flags that sets its label and validity itself. The label is always "Original
 * Lens", and isValid reports the visible flag. The public constructor can force either flag on
 * through a bit mask. of(...) always creates an invisible instance. equals and hashCode compare
 * only the two flags.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OriginalLens extends AbstractTask {

    public final String name;
    public final boolean visible;
    public final boolean showIcon;

    public OriginalLens(boolean visible, boolean showIcon, int i) {
        super(UnknownState.INSTANCE);
        // Bit 1 forces visible and bit 2 forces showIcon regardless of the arguments; i = 3 makes
        // both true, while i = 0 keeps the arguments.
        if ((i & 1) != 0) {
            visible = true;
        }
        if ((i & 2) != 0) {
            showIcon = true;
        }
        this.visible = visible;
        this.showIcon = showIcon;
        // Every constructor sets the same name, so equality can ignore it.
        this.name = "Original Lens";
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OriginalLens) {
                OriginalLens other = (OriginalLens) o;
                if (this.visible == other.visible && this.showIcon == other.showIcon) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hash is visible*31 + showIcon with true as 1; both true gives 32 and only showIcon gives
        // 1.
        int visible = this.visible ? 1 : 0;
        int result = (visible != 0 ? 1 : visible) * 31;
        int showIcon = this.showIcon ? 1 : 0;
        return result + (showIcon == 0 ? showIcon : 1);
    }

    @Override
    public final String toString() {
        // The text begins "Original(visible=" followed by the flag, then ", showIcon=" and the
        // remainder from TextUtils2.
        StringBuilder builder = StringBuilders.newBuilder("Original(visible=");
        builder.append(this.visible);
        builder.append(", showIcon=");
        return TextUtils2.appendBoolThenString(builder, this.showIcon, ")");
    }

    /**
     * Always invisible, so instances made here report isValid() as false.
     */
    private OriginalLens(boolean showIcon) {
        super(UnknownState.INSTANCE);
        this.visible = false;
        this.showIcon = showIcon;
        this.name = "Original Lens";
    }

    public static OriginalLens of(boolean showIcon) {
        return new OriginalLens(showIcon);
    }

    @Override
    public final String getLabel() {
        return name;
    }

    /**
     * Validity is exactly the visible flag.
     */
    @Override
    public final boolean isValid() {
        return visible;
    }
}
