package com.belrorix.camerakit.internal;

/**
 * Compresses outgoing messages.
 */
public interface CompressionCodec {
}
