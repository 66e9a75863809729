package com.belrorix.camerakit.internal;

/**
 * What a channel is opened for.
 */
public interface ChannelSpec {
}
