package com.belrorix.camerakit.internal;

/** The completable that completes at once without doing anything. */
public final class CompletableEmpty extends CompletableWork {
    public static final CompletableEmpty b = new CompletableEmpty();

    private CompletableEmpty() {
    }

    /** Nothing runs: {@code observer} gets a disposed handle and the completion at once. */
    @Override
    public final void b(CompletableObserver observer) {
        observer.a(AtomicDisposableHelper.DISPOSED);
        observer.b();
    }
}
