/*
 * Pairs a view binder with an animator, comparing, hashing and printing by those two values;
 * getAnimator returns the stored animator.
 */
package unnamed;

import android.animation.Animator;

public final class VisibleState extends BaseComponent {
    public final ViewBinder<?> subview;
    public final Animator animator;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VisibleState) {
                VisibleState that = (VisibleState) other;
                // Equal only when both the subview and the animator match through
                // EqualityUtils.areEqual, after the same-reference check.
                if (EqualityUtils.areEqual(this.subview, that.subview) && EqualityUtils.areEqual(this.animator, that.animator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ViewBinder<?> subview = this.subview;
        // Null fields hash as 0: a subview hashing to 2 with a null animator gives 2 * 31 + 0 =
        // 62.
        int result = (subview != null ? subview.hashCode() : 0) * 31;
        Animator animator = this.animator;
        return result + (animator != null ? animator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Visible(subview=").append(this.subview).append(", animator=").append(this.animator).append(")").toString();
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    public VisibleState(ViewBinder<?> subview, Animator animator) {
        this.subview = subview;
        this.animator = animator;
    }
}
