/*
 * Disposable that, when run, removes the stored listener from the timed operation's observers.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ListRemovalTask implements Disposable {
    public final TimedOperation list;
    public final OperationListener listener;

    public ListRemovalTask(TimedOperation timedOperation, OperationListener listener) {
        this.list = timedOperation;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Uses the operation and listener given at construction; neither can be changed
        // afterwards.
        this.list.observers.remove(this.listener);
    }
}
