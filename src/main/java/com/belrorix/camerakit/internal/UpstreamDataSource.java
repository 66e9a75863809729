package com.belrorix.camerakit.internal;

/**
 * A source of media data.
 */
public interface UpstreamDataSource {
}
