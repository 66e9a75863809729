package com.belrorix.camerakit.internal;

/**
 * Collects what a stream tells about itself for diagnostics.
 */
public interface DiagnosticsBuilder {
}
