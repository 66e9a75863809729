/*
 * Hint state holding a single, possibly null Animator, with value equality on that animator.
 */
package unnamed;

import android.animation.Animator;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HiddenState4 extends DefaultHintView.HintState {
    public final Animator animator;

    public HiddenState4(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual treats two null animators as equal, so two instances with no
            // animator compare equal.
            return (other instanceof HiddenState4) && Intrinsics.areEqual(this.animator, ((HiddenState4) other).animator);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Animator animator = this.animator;
        if (animator != null) {
            return animator.hashCode();
        }
        // A null animator hashes to 0, matching equals, which treats null animators as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Hidden(animator=").append(this.animator).append(")").toString();
    }
}
