package com.belrorix.camerakit.internal;

/**
 * The decompressors a stream accepts.
 */
public interface DecompressorSet {
}
