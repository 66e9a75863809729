/*
 * Supplies a media position and playback parameters, either from its own PlaybackPositionTracker
 * or from a delegate MediaClock. Parameter changes always reach the tracker, so it matches the
 * delegate whenever one is set.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DelegatingClock implements MediaClock {
    public MediaRenderer rendererClockSource;
    public MediaClock delegate;
    public boolean pendingSync;
    public final PlayerInternal player;
    public final PlaybackPositionTracker clockTracker;
    public boolean useLocalClock;

    public DelegatingClock(PlayerInternal playerInternal, PlayerClock clock) {
        this.player = playerInternal;
        this.clockTracker = new PlaybackPositionTracker(clock);
        this.useLocalClock = true;
    }

    @Override
    public final long getCurrentPosition() {
        // useLocalClock starts as true, so the tracker answers until other code clears the flag
        // and sets a delegate.
        if (this.useLocalClock) {
            return this.clockTracker.e();
        }
        return this.delegate.getCurrentPosition();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        MediaClock mediaClock = this.delegate;
        if (mediaClock != null) {
            mediaClock.setPlaybackParameters(playbackParameters);
            // The delegate may adjust the requested parameters, so its effective values are read
            // back and those are what the tracker stores.
            playbackParameters = this.delegate.getPlaybackParameters();
        }
        this.clockTracker.a(playbackParameters);
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        MediaClock mediaClock = this.delegate;
        if (mediaClock != null) {
            return mediaClock.getPlaybackParameters();
        }
        return this.clockTracker.playbackParameters;
    }
}
