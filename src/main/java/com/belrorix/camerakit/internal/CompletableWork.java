package com.belrorix.camerakit.internal;

/**
 * Work that completes or fails without items; subclasses run it in {@link #b(CompletableObserver)}.
 */
public abstract class CompletableWork {
    public abstract void b(CompletableObserver observer);

    /** Subscribes {@code observer} to the work. */
    public final void a(CompletableObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        b(observer);
    }
}
