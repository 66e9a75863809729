/*
 * Immutable hidden visibility state that carries an animation flag and the parent view insets,
 * with value equality over both fields. withInsets returns this same instance when the new insets
 * equal the current ones. Otherwise it returns a new state with the new insets and the same
 * animation flag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HiddenState2 extends VisibilityState {
    public final boolean allowAnimation;
    public final Rectangle parentViewInsets;

    @Override
    public final Object withInsets(Object obj) {
        Rectangle insets = (Rectangle) obj;
        HiddenState2 state;
        // Equal insets, null included on both sides, keep the existing object, so no new state is
        // allocated.
        if (!Preconditions.areEqual(this.parentViewInsets, insets)) {
            boolean allowAnimation = this.allowAnimation;
            state = new HiddenState2(allowAnimation, insets);
        } else {
            state = this;
        }
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HiddenState2) {
                HiddenState2 other = (HiddenState2) obj;
                // Two states are equal only when both the flag and the insets match. areEqual lets
                // null insets compare equal to null.
                if (this.allowAnimation == other.allowAnimation && Preconditions.areEqual(this.parentViewInsets, other.parentViewInsets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.allowAnimation ? 1 : 0;
        // (i != 0 ? 1 : i) is just i. The hash is therefore 31 when animation is allowed, or 0
        // otherwise, plus the insets hash, and null insets add 0.
        int i2 = (i != 0 ? 1 : i) * 31;
        Rectangle rect = this.parentViewInsets;
        return i2 + (rect != null ? rect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendOtherThenString(TextUtils2.newBuilder("Hidden(allowAnimation=").append(this.allowAnimation)
                .append(", parentViewInsets="), this.parentViewInsets, ")");
    }

    private HiddenState2(boolean z, Rectangle rect) {
        this.allowAnimation = z;
        this.parentViewInsets = rect;
    }

    /**
     * Mask bit 1 forces allowAnimation to true, and mask bit 2 replaces rect with Rectangle.EMPTY.
     * Example: mask 3 gives Hidden(true, EMPTY) whatever arguments are passed, and mask 0 keeps
     * both arguments.
     */
    public HiddenState2(boolean z, Rectangle rect, int i) {
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? Rectangle.EMPTY : rect);
    }

    @Override
    public final Rectangle getParentViewInsets() {
        return this.parentViewInsets;
    }
}
