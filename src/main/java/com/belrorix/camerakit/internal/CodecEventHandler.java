package com.belrorix.camerakit.internal;

/**
 * Handles the events of an asynchronous MediaCodec.
 */
public interface CodecEventHandler extends CodecCallbackListener {
}
