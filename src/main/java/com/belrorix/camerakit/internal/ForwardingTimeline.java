/*
 * Abstract timeline base that answers every window and period query by calling the same method on
 * the wrapped timeline. A subclass changes behaviour only by overriding the queries it wants to
 * answer differently.
 */
package com.belrorix.camerakit.internal;

import unnamed.Timeline;
import unnamed.a1;
import unnamed.z0;

/** A timeline that answers everything from the timeline it wraps. */
public abstract class ForwardingTimeline extends Timeline {
    /**
     * This field is never null-checked, so a null timeline fails with NullPointerException on the
     * first forwarded call.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        // A subclass that changes this count must also override the next, first and last index
        // queries, which otherwise still answer from the wrapped timeline.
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

    @Override
    public a1 getWindow(int windowIndex, a1 window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public z0 getPeriod(int periodIndex, z0 period, boolean setIds) {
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
