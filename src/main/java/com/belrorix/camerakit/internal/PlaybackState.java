/*
 * Snapshot of a player's state: timeline, current and loading period ids, track data, error and
 * positions in microseconds. Most fields are final, but the three position fields are volatile, so
 * a thread reading them sees writes made on another thread. createInitial builds the empty
 * starting state, and getPeriodPosition derives the period id for the start of the first window.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlaybackState {
    /**
     * A fresh Object as uid compares equal only to itself, so this id matches no real period; it
     * is used whenever the timeline is empty.
     */
    public static final MediaPeriodId DUMMY_MEDIA_PERIOD_ID = new MediaPeriodId(new Object(), -1L);
    public volatile long bufferedPositionUs;
    public final boolean isLoading;
    public final MediaPeriodId loadingPeriodId;
    public final MediaPeriodId periodId;
    public volatile long positionUs;
    public final CameraException2 playbackError;
    public final int repeatMode;
    public final long startPositionUs;
    public final Timeline timeline;
    public volatile long totalBufferedDurationUs;
    public final long durationUs;
    public final TrackGroupArray trackGroups;
    public final LensItemArray trackSelectorResult;

    public static PlaybackState createInitial(long positionUs, TrackGroupArray trackGroupArray) {
        MediaPeriodId mediaPeriodId = DUMMY_MEDIA_PERIOD_ID;
        // The given position fills the start, buffered and current positions, the buffered total
        // starts at zero, and the dummy id serves as both the current and the loading period.
        return new PlaybackState(Timeline.EMPTY, mediaPeriodId, positionUs, -9223372036854775807L, 1, null, false, LensItemArray.EMPTY, trackGroupArray, mediaPeriodId, positionUs, 0L, positionUs);
    }

    public PlaybackState(Timeline timeline, MediaPeriodId periodId, long startPositionUs, long durationUs, int repeatMode, CameraException2 playbackError, boolean isLoading, LensItemArray trackSelectorResult, TrackGroupArray trackGroups, MediaPeriodId loadingPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
        this.repeatMode = repeatMode;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackSelectorResult = trackSelectorResult;
        this.trackGroups = trackGroups;
        this.loadingPeriodId = loadingPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
    }

    public final MediaPeriodId getPeriodPosition(boolean shuffleEnabled, TimelineWindow window, PlaybackTimelinePeriod period) {
        if (this.timeline.isEmpty()) {
            return DUMMY_MEDIA_PERIOD_ID;
        }
        int firstWindowIndex = this.timeline.getFirstIndex(shuffleEnabled);
        int firstPeriodIndex = this.timeline.getWindow(firstWindowIndex, window, 0L).j;
        int periodIndex = this.timeline.getIndexOfPeriod(this.periodId.periodUid);
        long windowSequenceNumber = -1L;
        // The window sequence number carries over only if the current period is still in the
        // timeline and lies in the first window; for example, a removed period yields index -1, so
        // the new id gets -1.
        if (periodIndex != -1 && firstWindowIndex == this.timeline.getPeriod(periodIndex, period, false).c) {
            windowSequenceNumber = this.periodId.windowSequenceNumber;
        }
        return new MediaPeriodId(this.timeline.getUidOfPeriod(firstPeriodIndex), windowSequenceNumber);
    }
}
