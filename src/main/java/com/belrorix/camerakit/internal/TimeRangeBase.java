/*
 * Media source wrapper with a fixed duration whose timeline is an OffsetTimeline over the source's
 * timeline; subclasses supply computeOffset.
 */
package com.belrorix.camerakit.internal;

public abstract class TimeRangeBase extends MediaSourceWrapper {
    public final long duration;

    public final OffsetTimeline timeline;

    public TimeRangeBase(TimelineSource source, long duration) {
        super(source);
        this.duration = duration;
        // The source timeline is read once here, and this is handed to OffsetTimeline before any
        // subclass constructor body runs.
        this.timeline = new OffsetTimeline(this, source.getTimeline());
    }

    public abstract long computeOffset(long periodDuration, long duration);

    @Override
    public final MediaTimeline getTimeline() {
        return this.timeline;
    }
}
