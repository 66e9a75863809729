/*
 * Computes a view's center along one axis from its layout bounds. getDoubledCenter returns twice
 * the center as an int, so left 10 and right 15 give 25 instead of 12.5.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public abstract class ViewCenterUtils {
    // Axis 0 is horizontal, any other value vertical.
    public static final double getCenter(View view, int axis) {
        return axis == 0 ? (view.getLeft() + view.getRight()) / 2.0d : (view.getTop() + view.getBottom()) / 2.0d;
    }

    public static final int getDoubledCenter(View view, int axis) {
        return axis == 0 ? view.getLeft() + view.getRight() : view.getTop() + view.getBottom();
    }
}
