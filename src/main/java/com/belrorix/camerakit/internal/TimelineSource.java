package com.belrorix.camerakit.internal;

/** A source that has a timeline. */
public interface TimelineSource {
    MediaTimeline getTimeline();
}
