package com.belrorix.camerakit.internal;

import unnamed.*;

/** A source that has a timeline. */
public interface TimelineSource {
    MediaTimeline getTimeline();
}
