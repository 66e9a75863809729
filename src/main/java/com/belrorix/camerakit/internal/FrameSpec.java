/*
 * Immutable holder for a frame's width, height and frame rate.
 */
package com.belrorix.camerakit.internal;

public final class FrameSpec {
    public final float frameRate;
    public final int width;
    public final int height;

    /**
     * Arguments run width, frameRate, height, unlike the field order.
     */
    public FrameSpec(int width, float frameRate, int height) {
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
