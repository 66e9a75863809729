package com.belrorix.camerakit.internal;

/** The timeline of a playback; EMPTY has no periods. */
public final class PlaybackTimeline {
    public static final PlaybackTimeline EMPTY = new PlaybackTimeline();
}
