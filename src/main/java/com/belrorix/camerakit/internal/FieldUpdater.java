/*
 * Abstract set of low-level update operations on FutureState and WaiterNode objects. Concrete
 * subclasses supply the plain setters for a waiter's next link and thread, and compare-and-set
 * operations for a future's listeners, waiters and value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class FieldUpdater {

    public FieldUpdater() {
    }

    /**
     * The int argument is ignored.
     */
    public FieldUpdater(int i) {
        this();
    }

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureState future, LinkedNode listener);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expect,
                                                 WaiterNode update);

    public abstract boolean compareAndSetValue(FutureState future, Object expect,
                                               Object update);
}
