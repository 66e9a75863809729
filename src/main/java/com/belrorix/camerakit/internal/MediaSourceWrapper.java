package com.belrorix.camerakit.internal;

/** A media source that wraps another and gives its own timeline. */
public abstract class MediaSourceWrapper {
    public final TimelineSource source;

    public MediaSourceWrapper(TimelineSource source) {
        this.source = source;
    }

    public abstract MediaTimeline getTimeline();
}
