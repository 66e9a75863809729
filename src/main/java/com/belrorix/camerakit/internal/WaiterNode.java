package com.belrorix.camerakit.internal;

/**
 * Linked list node that holds a thread.
 */
public final class WaiterNode {

    /**
     * Shared instance that holds no thread.
     */
    public static final WaiterNode NO_WAITER = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        WaiterNodeUpdater.getInstance().setThread(this, Thread.currentThread());
    }

    public WaiterNode(int unused) {
        // Don't set thread
    }
}
