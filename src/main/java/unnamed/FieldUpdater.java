/*
 * Implements the future's compare-and-set updates by locking on the future itself, so each check
 * and write of listeners, value or waiters happens as one step; node links and threads are set
 * with plain writes.
 */
package unnamed;

public final class FieldUpdater extends FieldUpdaterBase {

    @Override
    public final boolean compareAndSetListeners(FutureState<?> future, TaskHandle expected, TaskHandle update) {
        synchronized (future) {
            // Compares by reference, not equals; on a mismatch nothing is written and false is
            // returned to the caller.
            if (future.listeners != expected) {
                return false;
            } else {
                future.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureState<?> future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureState<?> future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            } else {
                future.waiters = update;
                return true;
            }
        }
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode next) {
        // No lock is taken here, unlike in the compare-and-set methods.
        node.next = next;
    }

    @Override
    public final void setThread(WaiterNode node, Thread thread) {
        node.waiter = thread;
    }
}
