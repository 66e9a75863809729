package com.belrorix.camerakit.internal;

/** Provides the stream of its factory, created once on first use. */
public final class Has implements Supplier3 {
    /** Marks a stream not yet created. */
    public static final Object UNINITIALIZED = new Object();

    private volatile Supplier3 factory;
    private volatile Object instance = UNINITIALIZED;

    public Has(Supplier3 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();
                    this.instance = result;
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
