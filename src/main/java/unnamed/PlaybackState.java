/*
 * Snapshot of playback: the timeline, the current and loading period ids, the track selection, the
 * playback parameters and positions in microseconds. Changes go through copy methods that build a
 * new instance with one group of fields replaced. Only the buffered, total-buffered and current
 * positions are volatile and not final, so they can be updated in place. createInitial builds the
 * starting state for an empty timeline.
 */
package unnamed;

public final class PlaybackState
{
    /**
     * Placeholder period id with a fresh Object uid and sequence number -1; createInitial and
     * resolvePeriodId use it when there is no real period.
     */
    public static final MediaPeriodId UNSET_PERIOD = new MediaPeriodId(new Object(), -1L);

    public final MediaPeriodId loadingPeriodId;
    public final MediaPeriodId periodId;
    public final Timeline timeline;
    public final TrackSelector trackSelector;
    public final SpanSet trackSelectorResult;
    public final PlaybackParameters playbackParameters;
    public final boolean isLoading;
    public final long contentPositionUs;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public final long startPositionUs;
    public final int repeatMode;
    public volatile long positionUs;

    public PlaybackState(
        Timeline timeline,
        MediaPeriodId periodId,
        long startPositionUs,
        long contentPositionUs,
        int repeatMode,
        PlaybackParameters playbackParameters,
        boolean isLoading,
        SpanSet trackSelectorResult,
        TrackSelector trackSelector,
        MediaPeriodId loadingPeriodId,
        long bufferedPositionUs,
        long totalBufferedDurationUs,
        long positionUs)
    {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.repeatMode = repeatMode;
        this.playbackParameters = playbackParameters;
        this.isLoading = isLoading;
        this.trackSelectorResult = trackSelectorResult;
        this.trackSelector = trackSelector;
        this.loadingPeriodId = loadingPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
    }

    public static PlaybackState createInitial(long startPositionUs, TrackSelector trackSelector)
    {
        // Starts with an empty timeline, unset period ids, no playback parameters and repeatMode
        // 1. The buffered and current positions equal the start position, and the total buffered
        // duration is 0.
        return new PlaybackState(
            Timeline.EMPTY,
            UNSET_PERIOD,
            startPositionUs,
            -9223372036854775807L,
            1,
            null,
            false,
            SpanSet.EMPTY,
            trackSelector,
            UNSET_PERIOD,
            startPositionUs,
            0L,
            startPositionUs);
    }

    /**
     * Picks the first period of the timeline's last window for the given mode. It keeps the
     * current sequence number only if the current period still exists in that same window. For
     * example, if periodId's period has windowIndex equal to lastIndex, its windowSequenceNumber
     * is reused; otherwise the result gets -1.
     */
    public final MediaPeriodId resolvePeriodId(
        boolean mode,
        DataSnapshot window,
        PlaybackPosition period)
    {
        MediaPeriodId result;
        // An empty timeline has no window to pick from, so the unset id is returned.
        if (this.timeline.isEmpty())
        {
            result = UNSET_PERIOD;
        } else
        {
            int lastIndex = this.timeline.getLastIndex(mode);

            int firstPeriodIndex = this.timeline.getWindow(lastIndex, window, 0L).firstPeriodIndex;

            // A result of -1 means the current period's uid is not in the timeline.
            int oldPeriodIndex = this.timeline.getIndexOfPeriod(periodId.periodUid);
            long sequenceNumber = oldPeriodIndex != -1 && lastIndex == this.timeline.getPeriod(oldPeriodIndex, period, false).windowIndex ? periodId.windowSequenceNumber : -1L;

            result = new MediaPeriodId(timeline.getUidOfPeriod(firstPeriodIndex), sequenceNumber);
        }

        return result;
    }

    public final PlaybackState withPlaybackParameters(PlaybackParameters newPlaybackParameters)
    {
        return new PlaybackState(
            timeline,
            periodId,
            startPositionUs,
            contentPositionUs,
            repeatMode,
            newPlaybackParameters,
            isLoading,
            trackSelectorResult,
            trackSelector,
            loadingPeriodId,
            bufferedPositionUs,
            totalBufferedDurationUs,
            positionUs);
    }

    public final PlaybackState copyWithNewPosition(
        MediaPeriodId newPeriodId,
        long newPositionUs,
        long contentPositionUs,
        long totalBufferedDurationUs)
    {
        // Sets both startPositionUs and positionUs to newPositionUs, while the buffered position
        // carries over. contentPositionUs is kept only when the new period is an ad; otherwise it
        // gets the same constant that createInitial uses.
        PlaybackState state = new PlaybackState(
            timeline,
            newPeriodId,
            newPositionUs,
            !newPeriodId.isAd() ? -9223372036854775807L : contentPositionUs,
            repeatMode,
            playbackParameters,
            isLoading,
            trackSelectorResult,
            trackSelector,
            loadingPeriodId,
            bufferedPositionUs,
            totalBufferedDurationUs,
            newPositionUs);
        return state;
    }

    public final PlaybackState copyWithTrackSelectorResult(SpanSet newTrackSelectorResult, TrackSelector trackSelector)
    {
        // The track selector is replaced as well, not only the selection result.
        return new PlaybackState(
            timeline,
            periodId,
            startPositionUs,
            contentPositionUs,
            repeatMode,
            playbackParameters,
            isLoading,
            newTrackSelectorResult,
            trackSelector,
            loadingPeriodId,
            bufferedPositionUs,
            totalBufferedDurationUs,
            positionUs);
    }
}
