package com.belrorix.camerakit.internal;

/** The timeline of a source seen through a time range of it. */
public final class OffsetTimeline extends MediaTimeline {
    public final TimeRangeBase range;
    public final MediaTimeline timeline;

    public OffsetTimeline(TimeRangeBase range, MediaTimeline timeline) {
        this.range = range;
        this.timeline = timeline;
    }
}
