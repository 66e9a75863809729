package com.belrorix.camerakit.internal;

/** The callbacks of a channel that its tasks report to. */
public interface ChannelCallbacksImpl {
    /** Runs the channel's part of a task that {@link TaskRunnable2} posts. */
    void channel();
}
