/*
 * Immutable value holding average milliseconds per profiling scope together with the parent view
 * insets. withParentViewInsets returns this object when the new insets are equal, and otherwise a
 * copy with only the insets replaced. equals and hashCode both use the two fields and accept null
 * in either.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public final class ProfilerStats extends ProfilerBase {

    public final Map<String, Double> scopeToAverageMs;
    public final Rectangle parentViewInsets;

    public ProfilerStats(Map<String, Double> scopeToAverageMs, Rectangle parentViewInsets) {
        this.scopeToAverageMs = scopeToAverageMs;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public Object withParentViewInsets(Object insets) {
        Rectangle parentViewInsets = (Rectangle) insets;
        // Equal insets, including both null, return the same object, so no copy is made.
        return !Objects2.areEqual(this.parentViewInsets, parentViewInsets)
                ? new ProfilerStats(this.scopeToAverageMs, parentViewInsets)
                : this;
    }

    @Override
    public Rectangle parentViewInsets() {
        return this.parentViewInsets;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Any other type, or any differing field, returns
        // false.
        if (this != other) {
            if (other instanceof ProfilerStats) {
                ProfilerStats stats = (ProfilerStats) other;
                if (Objects2.areEqual(this.scopeToAverageMs, stats.scopeToAverageMs)
                        && Objects2.areEqual(this.parentViewInsets, stats.parentViewInsets)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Map<String, Double> scopes = this.scopeToAverageMs;
        // Computes 31*hash(scopes)+hash(insets), with 0 for a null field, so hashes 2 and 5 give
        // 67.
        int result = (scopes != null ? scopes.hashCode() : 0) * 31;
        Rectangle insets = this.parentViewInsets;
        return result + (insets != null ? insets.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.appendOtherThenString(StringBuilders.newBuilder("ProfilerStats(scopeToAverageMs=")
                .append(this.scopeToAverageMs)
                .append(", parentViewInsets="), this.parentViewInsets, ")");
    }
}
