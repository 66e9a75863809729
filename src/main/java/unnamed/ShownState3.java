/*
 * Visibility state for shown, carrying the ShowSource that caused it and comparing by that source.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ShownState3
extends VisibilityState {

    public final ShowSource source;

    public ShownState3(ShowSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShownState3) {
                ShownState3 other = (ShownState3) o;
                // Two instances are equal when their sources match under Intrinsics2.areEqual;
                // objects of any other class are never equal to this one.
                if (Intrinsics2.areEqual(source, other.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ShowSource source = this.source;
        // A null source hashes to 0.
        if (source != null) {
            return source.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Shown(source=").append(source).append(")").toString();
    }
}
