/*
 * Declares markDone, onSize with two ints, and updateSize with dimensions, rotation and aspect
 * ratio.
 */
package com.belrorix.camerakit.internal;

public interface VideoSizeListener {
    void markDone();
    void onSize(int n, int n2);
    void updateSize(int width, int height, int rotation, float aspectRatio);
}
