/*
 * Returns pixel height and width from the stored DisplayMetrics, reading them on each call rather
 * than copying them at construction.
 */
package com.belrorix.camerakit.internal;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder {
    public final DisplayMetrics metrics;

    public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
        this.metrics = displayMetrics;
    }

    public final int getHeight() {
        return this.metrics.heightPixels;
    }

    public final int getWidth() {
        return this.metrics.widthPixels;
    }
}
