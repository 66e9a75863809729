/*
 * Turns a Runnable into a disposable that runs it at most once, on the first dispose.
 */
package com.belrorix.camerakit.internal;

/**
 * Disposables made from plain actions.
 */
public abstract class n39 {
    public static e53 a(Runnable run) {
        yb3.a(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static final class RunnableDisposable extends java.util.concurrent.atomic.AtomicReference<Runnable> implements e53 {
        public RunnableDisposable(Runnable run) {
            super(run);
        }

        @Override
        public final void d() {
            // getAndSet lets only one caller take the action, even when several threads dispose at
            // once.
            Runnable run = getAndSet(null);
            if (run != null) {
                run.run();
            }
        }

        @Override
        public final boolean s() {
            // True once the action was taken out, even if it threw.
            return get() == null;
        }
    }
}
