package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The parent of merged completables: it completes once every inner one has, and fails with the
 * first error, releasing the other inners. The count holds how many inners are still running.
 */
public final class MergeParentObserver extends AtomicInteger implements SafeObserver {
    public final SafeObserver downstream;
    public final Inners disposables = new Inners();
    public final AtomicBoolean once = new AtomicBoolean();

    public MergeParentObserver(SafeObserver downstream, int count) {
        super(count);
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Result2 disposable) {
        disposables.add(disposable);
    }

    @Override
    public final void onError(Throwable error) {
        disposables.releaseAll();
        if (once.compareAndSet(false, true)) {
            downstream.onError(error);
        } else {
            ErrorPlugins.onError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0 && once.compareAndSet(false, true)) {
            downstream.onComplete();
        }
    }

    /** The handles of the inners that are still running. */
    public static final class Inners {
        private final Set<Object> handles = ConcurrentHashMap.newKeySet();

        public final void add(Object handle) {
            handles.add(handle);
        }

        /** Forgets the handle of an inner that has ended. */
        public final void delete(Object handle) {
            handles.remove(handle);
        }

        public final void releaseAll() {
            for (Object handle : handles) {
                if (handle instanceof Releasable2) {
                    ((Releasable2) handle).release();
                } else if (handle instanceof Result2) {
                    ((Result2) handle).release3();
                }
            }
            handles.clear();
        }
    }
}
