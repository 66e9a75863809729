package com.belrorix.camerakit.internal;

/** The timeline of a media source. */
public abstract class MediaTimeline {
}
