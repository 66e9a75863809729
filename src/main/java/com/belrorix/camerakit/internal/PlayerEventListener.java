/*
 * Reacts to a single player callback: when onStateChanged reports state 4, it clears the playing
 * flag on the controller's playback state and then tells the controller's callback that playback
 * completed. Every other state, the flag argument and every other callback are ignored.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlayerEventListener implements PlayerListener {

    public final PlaybackController presenter;

    public PlayerEventListener(PlaybackController controller) {
        this.presenter = controller;
    }

    @Override
    public final void onParametersChanged(PlaybackParameters2 parameters) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onTracksChanged(LensItemArray lensItemArray, TrackSelections trackSelections) {
    }

    @Override
    public final void onPlayerError(CameraException2 exoPlaybackException) {
    }

    @Override
    public final void onLoadingChanged(boolean flag) {
    }

    @Override
    public final void onModeChanged(int value) {
    }

    @Override
    public final void onProcessed() {
    }

    @Override
    public final void onStateChanged(int state, boolean flag) {
        // 4 is the state that marks the end of playback
        if (state == 4) {
            // Clearing the flag first means code run from notifyPlaybackComplete already reads not
            // playing.
            this.presenter.playbackState.setPlaying(false);
            this.presenter.callback.notifyPlaybackComplete();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onReasonChanged(int value) {
    }

    @Override
    public final void onEnabledChanged(boolean flag) {
    }

    @Override
    public final void onDiscontinuity(int value) {
    }
}
