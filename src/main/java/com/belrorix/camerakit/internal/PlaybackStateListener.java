/*
 * Player listener that updates shared PlaybackStats. It records the player position the first time
 * the state becomes 3, and counts plays on a transition into state 4 or on a repeat callback, each
 * only under a particular repeat mode. The other callbacks do nothing.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlaybackStateListener implements PlayerListener {
    public final PlaybackStats stats;

    public PlaybackStateListener(PlaybackStats stats) {
        this.stats = stats;
    }

    @Override
    public final void onFormatChanged(LensItemArray lensItems, TrackSelections trackSelections) {
    }

    @Override
    public final void onIndexAndFlagChanged(int state, boolean playWhenReady) {
        // readyTimestamp is written only while it is 0, so a later return to state 3 keeps the
        // first recorded position. If that position was itself 0, the next state 3 records again.
        if (state == 3) {
            if (this.stats.readyTimestamp == 0) {
                PlaybackStats stats = this.stats;
                stats.readyTimestamp = stats.session.getCurrentPosition();
            }
        } else if (state == 4 && this.stats.lastState != 4) {
            Session2 session = this.stats.session;
            session.verifyThread();
            if (session.player.repeatMode == 0) {
                this.stats.playCount++;
            }
        }
        // Updated for every state, including ones with no branch, so the next call compares
        // against the latest state.
        this.stats.lastState = state;
    }

    @Override
    public final void onIndexChanged(int i) {
    }

    @Override
    public final void onLoading(boolean z) {
    }

    @Override
    public final void onMetadata(PlaybackMetadata metadata) {
    }

    @Override
    public final void onPlayWhenReady(boolean z) {
    }

    @Override
    public final void onPlayerError(CameraException2 error) {
    }

    @Override
    public final void onRepeat(int i) {
        Session2 session;
        // Counts a play only for argument 0 while repeatMode is 2. The state-4 path counts only
        // while repeatMode is 0, so at a given repeat mode just one of the two paths can add
        // plays.
        if (i == 0) {
            session = this.stats.session;
            session.verifyThread();
            if (session.player.repeatMode == 2) {
                this.stats.playCount++;
            }
        }
    }

    @Override
    public final void onRepeatMode(int i) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onTrackChange(Timeline timeline, int i) {
    }
}
