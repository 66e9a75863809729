/*
 * Wraps a Runnable in a disposable that runs it at most once. The action sits in an atomic
 * reference, and a null reference marks the handle as disposed.
 */
package com.belrorix.camerakit.internal;

/**
 * Disposables made from plain actions.
 */
public abstract class RunnableDisposables {
    public static DisposableHandle a(Runnable run) {
        ObjectHelper.a(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static final class RunnableDisposable extends java.util.concurrent.atomic.AtomicReference<Runnable> implements DisposableHandle {
        public RunnableDisposable(Runnable run) {
            super(run);
        }

        @Override
        public final void d() {
            // getAndSet swaps in null atomically, so repeated or concurrent d() calls run the
            // action only once.
            Runnable run = getAndSet(null);
            if (run != null) {
                run.run();
            }
        }

        @Override
        public final boolean s() {
            return get() == null;
        }
    }
}
