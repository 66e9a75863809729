package com.belrorix.camerakit.internal;

import android.animation.Animator;

/** A lens model update that may be shown with an animation. */
public abstract class AnimatedModel {
    public AnimatedModel(int marker) {
    }

    public abstract Animator createAnimator();

    public abstract LensModel getModel();
}
