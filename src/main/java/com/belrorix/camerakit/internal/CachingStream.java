package com.belrorix.camerakit.internal;

/** Provides the instance of its delegate, created once on first use. */
public final class CachingStream implements ExceptionTracker {
    /** Marks an instance not yet created. */
    public static final Object UNINITIALIZED = new Object();

    private volatile ExceptionTracker delegate;
    private volatile Object instance = UNINITIALIZED;

    public CachingStream(ExceptionTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The delegate is no longer needed once the instance exists.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
