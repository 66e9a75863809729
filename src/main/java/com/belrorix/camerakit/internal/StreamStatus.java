package com.belrorix.camerakit.internal;

/**
 * The status a stream is cancelled with.
 */
public interface StreamStatus {
}
