/*
 * Listener that copies width and height into the shared VideoSizeState and sets its done flag on
 * markDone. Rotation, aspect ratio and onSize values are ignored.
 */
package com.belrorix.camerakit.internal;

public final class ProgressListener implements VideoSizeListener {
    public final VideoSizeState target;

    public ProgressListener(VideoSizeState target) {
        this.target = target;
    }

    @Override
    public final void markDone() {
        this.target.done = true;
    }

    @Override
    public final void onSize(int n, int n2) {
    }

    @Override
    public final void updateSize(int width, int height, int rotation, float aspectRatio) {
        this.target.width = width;
        this.target.height = height;
    }
}
