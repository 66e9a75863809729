package com.belrorix.camerakit.internal;

/** An extractor output that gives each track id its track output. */
public interface TrackOutputProvider extends ExtractorOutputSink {
    TrackSampleOutput b(int trackId);
}
