package com.belrorix.camerakit.internal;

/**
 * Reads from the channels of a ChannelFactory.
 */
public interface ChannelReader {
}
