/*
 * Value object pairing a list of LensLogEntry items with the parent view insets. equals, hashCode
 * and toString all use both fields, and withParentViewInsets yields a copy with new insets.
 */
package unnamed;

import java.util.List;

public final class LensLogs extends ProfilerBase {

    public final List<LensLogEntry> logs;

    public final Rectangle parentViewInsets;

    @Override
    public final Rectangle getParentViewInsets() {
        return this.parentViewInsets;
    }

    /**
     * Returns this when the insets are equal by Preconditions.areEqual. Otherwise it builds a new
     * instance that shares the same logs list reference.
     */
    @Override
    public final Object withParentViewInsets(Object value) {
        Rectangle parentViewInsets = (Rectangle) value;
        if (!Preconditions.areEqual(this.parentViewInsets, parentViewInsets)) {
            List<LensLogEntry> logs = this.logs;
            return new LensLogs(logs, parentViewInsets);
        }
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LensLogs)) {
                return false;
            }

            LensLogs logs = (LensLogs)obj;
            return Preconditions.areEqual(this.logs, logs.logs) && Preconditions.areEqual(parentViewInsets, logs.parentViewInsets);
        }
        return true;
    }

    /**
     * Null fields count as 0. Example: a logs hash of 5 and an insets hash of 7 give 5 * 31 + 7 =
     * 162.
     */
    @Override
    public final int hashCode() {
        List<LensLogEntry> logs = this.logs;
        int result = (logs != null ? logs.hashCode() : 0);
        Rectangle parentViewInsets = this.parentViewInsets;
        result = result * 31;
        result += (parentViewInsets != null ? parentViewInsets.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb =  TextUtils2.newBuilder("LensLogs(logs=").append(this.logs).append(", parentViewInsets=");
        return TextUtils2.appendAndBuild(sb, this.parentViewInsets, ")");
    }

    /**
     * Stores the given list reference as it is, widened to List<LensLogEntry>.
     */
    public LensLogs(List<? extends LensLogEntry> logs, Rectangle rectangle) {
        this.logs = (List<LensLogEntry>) logs;
        this.parentViewInsets = rectangle;
    }
}
