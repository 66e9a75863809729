package com.belrorix.camerakit.internal;

/** The handle of a stream that is over before it started. */
public final class EmptyDisposables implements Result2 {
    private static final EmptyDisposables INSTANCE = new EmptyDisposables();

    private EmptyDisposables() {
    }

    /** A handle that is released already. */
    public static Result2 disposed() {
        return INSTANCE;
    }

    /** Hands the observer a released handle, then the error. */
    public static void error(Throwable error, ErrorAwareObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public final void release3() {
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
