package com.belrorix.camerakit.internal;

/**
 * Writes to the channels of a ChannelFactory.
 */
public interface ChannelWriter {
}
