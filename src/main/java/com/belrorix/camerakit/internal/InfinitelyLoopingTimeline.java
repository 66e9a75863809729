package com.belrorix.camerakit.internal;

import unnamed.*;

public final class InfinitelyLoopingTimeline extends ForwardingTimeline {
    public InfinitelyLoopingTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int nextWindowIndex = this.timeline.getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
        // -1 means there is no next window, so wrap around to the first one
        return nextWindowIndex == -1 ? this.timeline.getFirstIndex(shuffleModeEnabled) : nextWindowIndex;
    }
}
