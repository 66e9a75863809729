package com.belrorix.camerakit.internal;

/** A stream of samples that a renderer reads. */
public interface TrackSampleStream {
}
