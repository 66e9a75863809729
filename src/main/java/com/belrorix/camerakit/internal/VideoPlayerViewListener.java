/*
 * Turns video size changes into a display aspect ratio pushed to the view's aspectRatioSubject;
 * first-frame and surface-size callbacks defer to VideoSizeListenerDefaults.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

public final class VideoPlayerViewListener implements VideoSizeListener {
    public final DefaultVideoPlayerView view;

    @Override
    public final void onVideoSizeChanged(int videoWidth, int videoHeight, int videoRotation, float aspectRatio) {
        // For example, 1920 × 1080 with aspectRatio 1.0 gives about 1.78. videoRotation is
        // ignored, and a height of 0 yields infinity or NaN rather than throwing.
        this.view.aspectRatioSubject.onNext(Float.valueOf((((float) videoWidth) * aspectRatio) / ((float) videoHeight)));
    }

    public VideoPlayerViewListener(DefaultVideoPlayerView owner) {
        this.view = owner;
    }

    @Override
    public void onRenderedFirstFrame() {
        VideoSizeListenerDefaults.onRenderedFirstFrame(this);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoSizeListenerDefaults.onSurfaceSizeChanged(this, width, height);
    }
}
