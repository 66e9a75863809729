/*
 * Builder started from the default VideoUploadMetrics instance, which it hands to the
 * AbstractMessageParser base constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link VideoUploadMetrics}. */
public final class VideoUploadMetricsBuilder extends AbstractMessageParser {
    public VideoUploadMetricsBuilder() {
        super(VideoUploadMetrics.getDefaultInstance());
    }
}
