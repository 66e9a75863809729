package com.belrorix.camerakit.internal;

/** Creates the animator of a transition; null for none. */
public interface AnimatorProvider {
    android.animation.Animator createAnimator();
}
