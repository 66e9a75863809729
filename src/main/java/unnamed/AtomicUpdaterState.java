/*
 * Implements a non-reentrant try-lock on an int field of each node through an atomic field
 * updater, where 0 means free and -1 means held.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicUpdaterState extends StateUpdaterBase {
    public final AtomicIntegerFieldUpdater<UpdaterNode> updater;

    public AtomicUpdaterState(AtomicIntegerFieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final boolean tryAcquire(UpdaterNode node) {
        // Fails whenever the field is not 0, so a second acquire fails until release, even from
        // the same thread.
        return this.updater.compareAndSet(node, 0, -1);
    }

    @Override
    public final void release(UpdaterNode node) {
        this.updater.set(node, 0);
    }
}
