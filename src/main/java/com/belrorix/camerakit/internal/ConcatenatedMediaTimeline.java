/*
 * Repeats one child Timeline loopCount times in a row. The child's window and period counts are
 * captured at construction, and the getters multiply them by loopCount; for example, 2 windows
 * looped 3 times report 6.
 */
package com.belrorix.camerakit.internal;

import unnamed.Timeline;

/** A timeline that plays its child timeline a number of times in a row. */
public final class ConcatenatedMediaTimeline extends AbstractConcatenatedTimeline {
    public final Timeline timeline;
    public final int windowCount;
    public final int periodCount;
    public final int loopCount;

    public ConcatenatedMediaTimeline(Timeline timeline, int loopCount) {
        super(new DefaultShuffleOrder(loopCount));
        this.timeline = timeline;
        // The counts are read once here, so the getters never query the child again.
        this.windowCount = timeline.getWindowCount();
        this.periodCount = timeline.getPeriodCount();
        this.loopCount = loopCount;
    }

    @Override
    public int getWindowCount() {
        return windowCount * loopCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount * loopCount;
    }
}
