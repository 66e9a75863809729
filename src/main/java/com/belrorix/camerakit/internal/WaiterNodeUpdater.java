/*
 * Holds one shared updater for WaiterNode's thread field. setThread writes that field with
 * lazySet, an ordered store that other threads may see later than they would see a volatile write.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Sets the fields of waiter nodes atomically.
 */
public final class WaiterNodeUpdater {
    public static final WaiterNodeUpdater INSTANCE = new WaiterNodeUpdater();

    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread");

    public static WaiterNodeUpdater getInstance() {
        return INSTANCE;
    }

    public final void setThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
