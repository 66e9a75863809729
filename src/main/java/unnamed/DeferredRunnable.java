/*
 * Runnable that asks its owner's dispatcher to dispatch a fixed index when run. Any Throwable from
 * dispatch is passed to the owner, which must also implement ErrorHandler for that cast to
 * succeed.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final DeferredOwner owner;
    public final TaskObserver observer;
    public final int index;

    public DeferredRunnable(DeferredOwner owner, TaskObserver observer, int i) {
        this.owner = owner;
        this.observer = observer;
        this.index = i;
    }

    @Override
    public void run() {
    SharedInstances trace = PerfMarkLoader.impl;
        try {
            this.owner.dispatcher.dispatch(this.index);
        } catch (Throwable th) {
            ((ErrorHandler) this.owner).handle(th);
        }
    }
}
