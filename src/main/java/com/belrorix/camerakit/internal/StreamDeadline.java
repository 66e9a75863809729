package com.belrorix.camerakit.internal;

/**
 * The time by which a stream must be done.
 */
public interface StreamDeadline {
}
