package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.animation.Animation;

/** A view and the animation that is started on it. */
public final class AnimationBinding {
    public final View view;
    public final Animation animation;

    public AnimationBinding(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }
}
