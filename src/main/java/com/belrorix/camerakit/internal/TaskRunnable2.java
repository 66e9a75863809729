/*
 * Runnable that calls channel() on the given ChannelCallbacksImpl, so that call can be handed to
 * anything that takes a Runnable.
 */
package com.belrorix.camerakit.internal;

public final class TaskRunnable2 implements Runnable {
    
    public final ChannelCallbacksImpl task;
    
    public TaskRunnable2(ChannelCallbacksImpl channelCallbacks) {
        this.task = channelCallbacks;
    }
    
    @Override
    public final void run() {
        this.task.channel();
    }
}
