/*
 * Stateless AnimatorProvider singleton whose createAnimator always returns null, so callers must
 * accept a null animator.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class NullAnimatorProvider
    implements AnimatorProvider
{

    public static final NullAnimatorProvider INSTANCE = new NullAnimatorProvider();

    @Override
    public final Animator createAnimator() {
        return null;
    }
}
