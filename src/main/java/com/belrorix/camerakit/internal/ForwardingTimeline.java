/*
 * Each method returns the wrapped timeline's answer for the same arguments, so a subclass
 * overrides only the queries it changes and inherits the rest. Each call reaches the wrapped
 * timeline when it is made, so changes inside that timeline show through.
 */
package com.belrorix.camerakit.internal;

import unnamed.Timeline;
import unnamed.TimelineWindow;
import unnamed.PlaybackTimelinePeriod;

/** A timeline that answers everything from the timeline it wraps. */
public abstract class ForwardingTimeline extends Timeline {
    /**
     * Final, so the wrapper never switches to another timeline after construction.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public int getLastIndex(boolean shuffleModeEnabled) {
        return timeline.getLastIndex(shuffleModeEnabled);
    }

    @Override
    public int getFirstIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstIndex(shuffleModeEnabled);
    }

    /**
     * The caller's window object is handed on, and whatever the wrapped timeline returns for it
     * comes back unchanged.
     */
    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public PlaybackTimelinePeriod getPeriod(int periodIndex, PlaybackTimelinePeriod period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }
}
