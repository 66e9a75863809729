/*
 * Removes a selected item by id from a LensSelectionRepository, either at once in run or lazily
 * through the deferred signal built by remove, which asSignal and asObservable also use. Both
 * paths hold the repository's write lock while they check that the id is present and remove it,
 * then delete it from the current storage and emit EmptySelection on the repository's events when
 * no items remain. run deletes the item and checks for emptiness under the lock; the deferred path
 * checks only after its async delete succeeds.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.*;

public final class ItemRemovalUseCase implements Flow {

    public final LensSelectionRepository repository;

    public ItemRemovalUseCase(LensSelectionRepository store) {
        this.repository = store;
    }

    @Override
    public final Observable2 interval(long l, TimeUnit timeUnit) {
        Preconditions3.checkParameterNotNull(timeUnit, "timeUnit");
        // Any period gives the shared empty observable; only the null check on the unit runs.
        return EmptyObservable.INSTANCE;
    }

    @Override
    public final Observable2 asObservable(Object obj) {
        Observable2 observable = remove((NonBlankString) obj).toObservable();
        Preconditions3.checkValueNotNull(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final Object run(Object obj) {
        NonBlankString input = (NonBlankString) obj;
        Preconditions3.checkParameterNotNull(input, "input");
        LensSelectionRepository repository = this.repository;
        ReentrantReadWriteLock lock = repository.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Release held read locks so the write lock can be taken; they are restored afterwards.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        // If this thread already holds the write lock, the count is 0; otherwise each of its read
        // holds, say 2 from nested reads, is released here and taken again in finally.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so without the
        // release above this thread would wait on itself.
        writeLock.lock();
        try {
            Set items = repository.items();
            boolean found = false;
            for (Object item : items) {
                if (Preconditions3.areEqual(((SelectedItem) item).id, input)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                repository.removeItems(Sets.of(input));
                repository.storage.current().delete(input);
                // Reached only after a real removal, so removing an absent id never emits
                // EmptySelection.
                if (repository.items().isEmpty()) {
                    repository.events.accept(EmptySelection.INSTANCE);
                }
            }
        } finally {
            // Taking the read holds again before releasing the write lock is a permitted
            // downgrade, and it leaves the caller with the holds it had.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return Unit2.INSTANCE;
    }

    @Override
    public final Object runWith(FlowInput flowInput) {
        run((Object) (NonBlankString) (Object) flowInput);
        return Unit2.INSTANCE;
    }

    public static final SignalSource removeDeferred(LensSelectionRepository this$0, NonBlankString $input) {
        Preconditions3.checkParameterNotNull(this$0, "");
        Preconditions3.checkParameterNotNull($input, "$input");
        ReentrantReadWriteLock lock = this$0.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Release held read locks so the write lock can be taken; they are restored afterwards.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        Signal signal;
        try {
            Set items = this$0.items();
            boolean found = false;
            for (Object item : items) {
                if (Preconditions3.areEqual(((SelectedItem) item).id, $input)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                this$0.removeItems(Sets.of($input));
                // Storage deletion is returned as a signal instead of being done here, and the
                // emptiness check waits for its success in onRemoved.
                signal = this$0.storage.current().deleteAsync($input).doOnSuccess((ValueConsumer3) unit -> {
                    onRemoved(this$0, (Unit2) unit);
                });
            } else {
                signal = Signal.just(Unit2.INSTANCE);
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return signal;
    }

    public static final void onRemoved(LensSelectionRepository this$0, Unit2 unit2) {
        Preconditions3.checkParameterNotNull(this$0, "");
        if (this$0.items().isEmpty()) {
            this$0.events.accept(EmptySelection.INSTANCE);
        }
    }

    public final DeferredSignal remove(NonBlankString input) {
        Preconditions3.checkParameterNotNull(input, "input");
        LensSelectionRepository store = this.repository;
        // Deferring means each subscription redoes the lookup and the removal against the
        // repository's state at that moment.
        return Signal.defer((SignalFactory) () -> removeDeferred(store, input));
    }

    @Override
    public final Signal asSignal(Object obj) {
        return remove((NonBlankString) obj);
    }
}
