/*
 * Removes entries from a LensSelectionRepository while holding the repository's read-write lock.
 * The synchronous removeWithLock and the asynchronous removeAsync follow the same path. First the
 * other entries are removed. Then, if lens entries remain, a snapshot of them goes to the
 * selection updater; otherwise the delegate's remover decides. A true result posts ArTarget to the
 * repository scheduler. defer and toObservable7 wrap removeAsync so that it runs only when
 * subscribed.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.*;

public final class LockedRemover implements Flow {
    public final LensSelectionRepository owner;

    @Override
    public final Observable2 timeout(long timeout, TimeUnit timeUnit) {
        // The time unit must be non-null, but neither argument is used. The result is always the
        // shared empty stream.
        Preconditions3.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyStream.INSTANCE;
    }

    @Override
    public final Object remove(FilterInput filterInput) {
       // The result of removeWithLock is cast to Boolean, so that method must return a Boolean
       // here.
       return (Boolean) this.removeWithLock((Object)filterInput);
    }

    @Override
    public final Object removeWithLock(Object input) {
        LensSelectionRepository repository = this.owner;
        ReentrantReadWriteLock lock = repository.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int readHoldCount = 0;
        // A thread that already holds the write lock keeps its read holds, because
        // writeLock().lock() simply re-enters. Otherwise every read hold must be dropped: a
        // ReentrantReadWriteLock cannot upgrade a read hold, and lock() would block forever.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        }

        // read locks held by this thread are released before upgrading to the write lock
        for (int i = 0; i < readHoldCount; ++i) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();

        Object result;
        try {
            // Other entries are removed first. Their boolean becomes the method's return value on
            // both branches.
            boolean removedOtherLenses = repository.removeEntries(repository.getOtherEntries());
            boolean removed;
            // If lens entries remain, the updater gets a snapshot and the removal flag is the
            // other-entries result. If none remain, the delegate's remover receives the input and
            // its Boolean decides.
            if (!repository.getLensEntries().isEmpty()) {
                repository.selectionUpdater.update(CollectionHelper.snapshot(repository.getLensEntries()));
                removed = removedOtherLenses;
            } else {
                removed = (Boolean) repository.delegate.getRemover().remove(input);
            }

            // The scheduler is notified only when the chosen flag is true.
            if (removed) {
                repository.scheduler.accept(ArTarget.INSTANCE);
            }

            // The caller always gets the other-entries result, even when the delegate's flag
            // triggered the scheduler.
            result = removedOtherLenses;
        } finally {
            // Read holds are taken back while the write lock is still held, which a
            // ReentrantReadWriteLock allows. The thread therefore never goes without the lock.
            // Example: with two read holds, there are two unlocks before and two locks here.
            for (int i = 0; i < readHoldCount; ++i) {
                readLock.lock();
            }

            writeLock.unlock();
        }

        return result;
    }

    @Override
    public final Timer2 defer(Object obj) {
        LensSelectionRepository repository = this.owner;
        // Deferring means removeAsync, with all its locking, runs on each subscription and not
        // when defer is called.
        return Timer2.defer((Supplier2) () -> removeAsync(repository, obj));
    }

    @Override
    public final Observable2 toObservable7(Object input) {
        // The deferred Timer2 is converted to an observable and checked for null under the label
        // of the expression that produced it.
        Observable2 observable = this.defer(input).toObservable();
        Preconditions3.checkNotNullValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    public LockedRemover(LensSelectionRepository lensSelectionRepository) {
        this.owner = lensSelectionRepository;
    }

    public static final DelayedSignal removeAsync(LensSelectionRepository repository, Object input) {
        Preconditions3.checkNotNullParameter(repository, "");
        ReentrantReadWriteLock lock = repository.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int readHoldCount = 0;
        // The lock handling is the same as in removeWithLock. The lock covers only the calls made
        // here, not the later emissions of the returned Timer2.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        }

        for (int i = 0; i < readHoldCount; ++i) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();

        try {
            // The other entries are removed synchronously, while the lock is held, before any
            // asynchronous step is built.
            boolean removedOtherLenses = repository.removeEntries(repository.getOtherEntries());
            Timer2 removal;
            if (!repository.getLensEntries().isEmpty()) {
                // When lens entries remain, the list the updater emits is replaced by the
                // other-entries flag via keepResult.
                removal = repository.selectionUpdater.updateAsync(CollectionHelper.snapshot(repository.getLensEntries()))
                        .map(list -> keepResult(removedOtherLenses, (List) list));
            } else {
                // With no lens entries, the delegate's asynchronous removal supplies the Boolean
                // directly.
                removal = repository.delegate.getRemover().removeAsync(input);
            }

            // onRemoved runs on success, so the scheduler is notified only when the emitted flag
            // is true.
            return removal.doOnSuccess(removed -> onRemoved(repository, (Boolean) removed));
        } finally {
            for (int i = 0; i < readHoldCount; ++i) {
                readLock.lock();
            }

            writeLock.unlock();
        }
    }

    public static final void onRemoved(LensSelectionRepository repository, Boolean removed) {
        Preconditions3.checkNotNullParameter(repository, "");
        // The flag must be non-null before it is unboxed in the if.
        Preconditions3.checkNotNullValue(removed, "removed");
        if (removed) {
            repository.scheduler.accept(ArTarget.INSTANCE);
        }
    }

    /**
     * The updater's list is ignored; only the flag captured before the update is returned.
     */
    public static final Boolean keepResult(boolean removedOtherLenses, List list) {
        return removedOtherLenses;
    }
}
