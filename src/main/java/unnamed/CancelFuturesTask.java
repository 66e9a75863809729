/*
 * Runnable that tears down a group of slot tasks. It cancels the entry of every slot but one
 * excluded slot, cancels up to two futures without interrupting them, then removes the owning call
 * from its channel registry. When that removal leaves the registry with no active calls, the
 * registry's config runnable is handed to the outer executor once the lock has been released.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Future;

/**
 * Cancels the other tasks and the given futures, then removes the owner from its registry.
 */
public class CancelFuturesTask implements Runnable {

    public final SnapExecutor owner;
    public final Collection otherTasks;
    /**
     * Compared by identity in run; this slot's entry is the one left uncancelled.
     */
    public final SlotState excludedTask;
    public final Future firstFuture;
    public final Future secondFuture;

    public CancelFuturesTask(SnapExecutor owner,
                             Collection otherTasks, SlotState excludedTask, Future firstFuture,
                             Future secondFuture) {

        this.owner = owner;
        this.otherTasks = otherTasks;
        this.excludedTask = excludedTask;
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public void run() {
        Iterator iterator = this.otherTasks.iterator();

        SlotState call;
        while (iterator.hasNext()) {
            call = (SlotState) iterator.next();
            if (call != this.excludedTask) {
                call.entry.cancel(SnapExecutor.CANCELLED);
            }
        }

        if (this.firstFuture != null) {
            // Passing false lets a future that is already running finish instead of being
            // interrupted; a null future is skipped.
            this.firstFuture.cancel(false);
        }

        if (this.secondFuture != null) {
            this.secondFuture.cancel(false);
        }

        // The owner must also be a ManagedCall, or this cast throws ClassCastException; its call
        // options lead to the registry.
        ManagedCall ownerCall = (ManagedCall) this.owner;
        ChannelManager.Registry registry = ChannelManager.getRegistry(ownerCall.callOptions.outer);
        ConfigHeader cancelListener = null;
        synchronized (registry.lock) {
            registry.activeCalls.remove(ownerCall);
            if (registry.activeCalls.isEmpty()) {
                cancelListener = registry.config;
                // The emptied set is replaced with a new HashSet rather than being kept.
                registry.activeCalls = new HashSet();
            }
        }

        // Submitted after the synchronized block ends, so registry.lock is no longer held by this
        // thread when the listener is handed off.
        if (cancelListener != null) {
            registry.outer.executor.execute(cancelListener);
        }

    }

}
