/*
 * Immutable state holding parent view insets. When map receives insets equal to its own it returns
 * the same instance; otherwise it returns a new state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class InfoHiddenState extends BaseMapper {
    public final Rectangle parentInsets;

    @Override
    public final Object map(Object obj) {
        Rectangle insets = (Rectangle) obj;
        return Objects2.areEqual(this.parentInsets, insets) ? this : new InfoHiddenState(insets);
    }

    public InfoHiddenState(Rectangle insets) {
        this.parentInsets = insets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals and hashCode both depend only on the insets, which may be null; null insets hash
        // to 0 and equal other null insets.
        if (!(obj instanceof InfoHiddenState) || !Objects2.areEqual(this.parentInsets, ((InfoHiddenState) obj).parentInsets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Rectangle insets = this.parentInsets;
        return insets != null ? insets.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(StringBuilders.newBuilder("InfoHidden(parentViewInsets="), (Object) this.parentInsets, ")");
    }
}
