/*
 * Progress tick for a video player view: it divides the playback position by the duration,
 * publishes the result on the view's rotationSubject, and reposts itself on workerHandler 50 ms
 * later, so a single post keeps it repeating.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

public final class ProgressUpdater implements Runnable {
    public final DefaultVideoPlayerView view;

    @Override // java.lang.Runnable
    public final void run() {
        float progress;
        int i = DefaultVideoPlayerView.STATE_NONE;
        long duration = ((VideoPlayerController) this.view.exoPlayer.getValue()).getDuration();
        // A zero duration gives 0 instead of a division by zero; otherwise, for example, position
        // 2500 of duration 10000 gives 0.25.
        if (duration == 0) {
            progress = 0.0f;
        } else {
            progress = ((float) ((VideoPlayerController) this.view.exoPlayer.getValue()).getCurrentPosition()) / ((float) duration);
        }
        this.view.rotationSubject.onNext(Float.valueOf(progress));
        this.view.workerHandler.postDelayed(this, 50);
    }

    public ProgressUpdater(DefaultVideoPlayerView defaultVideoPlayerView) {
        this.view = defaultVideoPlayerView;
    }
}
