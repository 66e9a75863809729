package com.belrorix.camerakit.internal;

/**
 * Hears the life of a channel's transport: in use or not, ready, shut down and terminated.
 */
public interface ChannelFactory2Listener {
    void onInUse(boolean inUse);

    void onReady();

    void onShutdown(SchedulerHandle handle);

    void onTerminated();
}
