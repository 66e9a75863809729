package com.belrorix.camerakit.internal;

import unnamed.*;

/** The timeline of a media source. */
public abstract class MediaTimeline {
}
