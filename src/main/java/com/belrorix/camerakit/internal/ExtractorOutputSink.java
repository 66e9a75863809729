package com.belrorix.camerakit.internal;

/** Receives what an extractor finds. */
public interface ExtractorOutputSink {
}
