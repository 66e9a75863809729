/*
 * Presents a timeline repeated loopCount times, reporting period and window counts as the wrapped
 * timeline's counts multiplied by loopCount. The shuffle order is created with loopCount.
 */
package com.belrorix.camerakit.internal;

public final class LoopingTimeline extends ConcatenatedTimelineBase {
    public final PlaybackTimeline timeline;
    public final int periodCount;
    public final int windowCount;
    public final int loopCount;

    public LoopingTimeline(PlaybackTimeline timeline, int loopCount) {
        super(new StandardShuffleOrder(loopCount));
        this.timeline = timeline;
        this.periodCount = timeline.getPeriodCount();
        this.windowCount = timeline.getWindowCount();
        this.loopCount = loopCount;
        // Keeps periodCount * loopCount within int range. For example, 3 periods allow at most
        // 715827882 loops (Integer.MAX_VALUE / 3). The check is skipped when there are no periods,
        // which also avoids dividing by zero.
        if (this.periodCount > 0) {
            ArgumentChecks.checkArgument(
                    "LoopingMediaSource contains too many periods", (loopCount <= Integer.MAX_VALUE / this.periodCount)
            );
        }
    }

    @Override
    public final int getPeriodCount() {
        return periodCount * loopCount;
    }

    @Override
    public final int getWindowCount() {
        return windowCount * loopCount;
    }
}
