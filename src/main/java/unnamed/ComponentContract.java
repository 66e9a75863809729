package unnamed;

import android.animation.Animator;

public interface ComponentContract {
    /** The animator that brings this state in; null when the state does not animate. */
    default Animator getAnimator() {
        return null;
    }
}
