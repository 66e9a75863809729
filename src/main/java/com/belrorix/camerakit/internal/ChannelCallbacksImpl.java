package com.belrorix.camerakit.internal;

/** The callbacks of a channel that its tasks report to. */
public interface ChannelCallbacksImpl {
}
