/*
 * An immutable state holding one dimmingEnabled flag, with equality on that flag and a toString
 * such as "Screen(dimmingEnabled=true)".
 */
package unnamed;

public final class ScreenState extends PickerControl {
    public final boolean dimmingEnabled;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenState) {
                ScreenState screenState = (ScreenState) other;
                if (this.dimmingEnabled == screenState.dimmingEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Screen(dimmingEnabled=");
        sb.append(this.dimmingEnabled);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        boolean enabled = this.dimmingEnabled;
        // Both branches reduce to 1 for true and 0 for false, consistent with equals comparing
        // only the flag.
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    public ScreenState(boolean dimmingEnabled) {
        this.dimmingEnabled = dimmingEnabled;
    }
}
