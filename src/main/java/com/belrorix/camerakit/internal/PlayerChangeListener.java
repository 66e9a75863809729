package com.belrorix.camerakit.internal;

/** Listens to the changes of a player. */
public interface PlayerChangeListener {
    /** The repeat mode changed. */
    void a(int repeatMode);

    /** The playback state (3 ready) or whether to play when ready changed. */
    void a(int playbackState, boolean playWhenReady);

    /** The timeline changed, for {@code reason}. */
    void a(PlayerTimeline timeline, int reason);

    /** The tracks or their selection changed. */
    void a(TrackGroups trackGroups, TrackSelectionArray trackSelections);

    /** An error stopped playback. */
    void a(ExoPlaybackException error);

    /** The playback parameters changed. */
    void a(PlaybackParameters playbackParameters);

    /** Whether the player is loading changed. */
    void a(boolean isLoading);

    /** A seek was processed. */
    void b();

    /** The position jumped, for {@code reason}. */
    void b(int reason);

    /** Shuffling was turned on or off. */
    void b(boolean shuffleModeEnabled);

    /** Seeking started. */
    void c();

    /** The playback suppression reason changed. */
    void c(int reason);
}
