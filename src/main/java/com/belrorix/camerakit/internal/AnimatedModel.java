package com.belrorix.camerakit.internal;

import android.animation.Animator;

import unnamed.ModelEvent;

/** A lens model update that may be shown with an animation. */
public abstract class AnimatedModel implements ModelEvent {
    public AnimatedModel(int marker) {
    }

    public abstract Animator createAnimator();

    public abstract LensModel getModel();
}
