package com.belrorix.camerakit.internal;

/** Provides the instance of its delegate, created once on first use. */
public final class CachedProvider implements Supplier3 {
    /** Marks an instance not yet created. */
    public static final Object UNINITIALIZED = new Object();

    private volatile Supplier3 delegate;
    private volatile Object instance = UNINITIALIZED;

    public CachedProvider(Supplier3 delegate) {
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
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
