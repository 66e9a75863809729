package com.belrorix.camerakit.internal;

/** A sample stream that holds no samples. */
public final class EmptySampleStream implements TrackSampleStream {
}
