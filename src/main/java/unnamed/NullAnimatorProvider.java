/*
 * Provides no animation: getAnimator always returns null, so callers must handle a null Animator.
 */
package unnamed;

import android.animation.Animator;

public final class NullAnimatorProvider implements ComponentContract {

    public static final Animator NULL = null;

    public static final NullAnimatorProvider INSTANCE = new NullAnimatorProvider();

    public final Animator getAnimator() {
        return NULL;
    }
}
