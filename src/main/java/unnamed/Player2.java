/*
 * Player contract: callers control playback, seek by window and position, query timing, timeline
 * and state, register EventListener callbacks and release the player.
 */
package unnamed;

public interface Player2 {

    long getDuration();

    void setPlayWhenReady(boolean playWhenReady);

    void addListener(EventListener listener);

    void setMuted(boolean muted);

    int getCurrentWindowIndex();

    long getBufferedPosition();

    long getCurrentPosition();

    Timeline getCurrentTimeline();

    int getNextWindowIndex();

    int getRepeatMode();

    int getAudioSessionId();

    void seekTo(int windowIndex, long v);

    int getPreviousWindowIndex();

    boolean isPlaying();

    long getContentPosition();

    int getPlaybackState();

    void release();

    /**
     * Implementers must supply onLoadingChanged and onPlayerStateChanged; every other callback has
     * a default body, empty except the two-argument onTimelineChanged.
     */
    public interface EventListener {

        default void onSeekProcessed(){

        }


        void onLoadingChanged(boolean isLoading);


        default void onIsPlayingChanged(boolean isPlaying){

        }


        default void onPositionDiscontinuity(int reason) {}

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /**
         * Reached through the two-argument variant's default, so overriding only this one still
         * receives two-argument events.
         */
        @Deprecated
        default void onTimelineChanged(
                Timeline timeline, Object manifest, int reason) {}

        default void onTracksChanged(
                SpanSet trackGroups, TrackSelectionSet trackSelections) {}

        /**
         * Forwards to the three-argument variant, passing the single window's data when the
         * timeline has exactly one window and null otherwise.
         */
        default void onTimelineChanged(Timeline timeline, int reason) {
            // Calls getWindow with index 0 and a fresh DataSnapshot on each event and forwards
            // only the second part of its result.
            onTimelineChanged(
                    timeline,
                    timeline.getWindowCount() == 1
                            ? timeline.getWindow(0, new DataSnapshot(), 0L).second
                            : null
                    , reason);
        }

        default void onRepeatModeChanged(int repeatMode) {}

        default void onPlaybackSuppressionReasonChanged(
                int playbackSuppressionReason) {}

        default void onPlayerError(PlayerException error) {}

    }
}
