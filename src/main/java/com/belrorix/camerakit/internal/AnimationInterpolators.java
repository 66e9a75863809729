/*
 * Holds one shared AccelerateInterpolator so callers can reuse a single instance instead of
 * creating their own.
 */
package com.belrorix.camerakit.internal;

import android.view.animation.AccelerateInterpolator;

public abstract class AnimationInterpolators {

    public static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator();
}
