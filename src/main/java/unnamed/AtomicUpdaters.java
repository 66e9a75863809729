/*
 * Implements the base's atomic field operations with five reflective field updaters. Two cover a
 * waiter node's thread and next links, and three cover a future's waiter-list head, state and
 * value. The two setters use lazySet, and the three compare-and-set methods return false when the
 * field does not hold the expected reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicUpdaterBase {
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadField;
    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextField;
    public final AtomicReferenceFieldUpdater<FutureState, WaiterNode> waiterField;
    public final AtomicReferenceFieldUpdater<FutureState, TaskHandle> stateField;
    public final AtomicReferenceFieldUpdater<FutureState, Object> valueField;

    @Override
    public final void setNext(WaiterNode next, WaiterNode thisNext) {
        AtomicReferenceFieldUpdater updater = this.nextField;
        // lazySet keeps the write ordered after earlier writes but does not make it immediately
        // visible to other threads, unlike a volatile set.
        updater.lazySet(next, thisNext);
    }

    @Override
    public final void setThread(WaiterNode next, Thread thisThread) {
        AtomicReferenceFieldUpdater updater = this.threadField;
        updater.lazySet(next, thisThread);
    }

    @Override
    public final boolean compareAndSetState(FutureState<?> future, TaskHandle expect, TaskHandle update) {
        AtomicReferenceFieldUpdater updater = this.stateField;
        // The comparison is by reference identity, not equals(), so a different but equal handle
        // makes the update fail.
        return updater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetWaiter(FutureState<?> future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater = this.waiterField;
        return updater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetValue(FutureState<?> future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater = this.valueField;
        return updater.compareAndSet(future, expect, update);
    }

    /**
     * Each updater must be bound to the matching declared field and type; a mismatched updater
     * fails at the call with a runtime error.
     */
    public AtomicUpdaters(AtomicReferenceFieldUpdater<WaiterNode, Thread> threadField, AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextField, AtomicReferenceFieldUpdater<FutureState, WaiterNode> waiterField, AtomicReferenceFieldUpdater<FutureState, TaskHandle> stateField, AtomicReferenceFieldUpdater<FutureState, Object> valueField) {
        super();
        this.threadField = threadField;
        this.nextField = nextField;
        this.waiterField = waiterField;
        this.stateField = stateField;
        this.valueField = valueField;
    }
}
