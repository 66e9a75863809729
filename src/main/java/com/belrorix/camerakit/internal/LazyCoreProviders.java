/*
 * Fills eleven provider slots for one component graph. Each slot holds a SwitchingProvider that is
 * given this holder and an index from 0 to 10, wrapped in a CachingStream. The constructor stores
 * the provider and the timeout first and only then calls initProviders, so both are set before any
 * switching provider is created. Every lazyProviderN field is filled during construction, so none
 * is null once the constructor returns.
 */
package com.belrorix.camerakit.internal;

public final class LazyCoreProviders extends AbstractProviderHolder {

    public final MarkerInterface3 provider;
    public final Long timeout;

    public LazyCoreProviders(MarkerInterface3 provider, Long timeout) {
        this.provider = provider;
        this.timeout = timeout;
        initProviders();
    }

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the constructor calls initProviders. If the call ran from a field initializer placed
     * above this line, every SwitchingProvider would receive null.
     */
    public final LazyCoreProviders self = this;

    public ExceptionTracker lazyProvider0;
    public ExceptionTracker lazyProvider1;
    public ExceptionTracker lazyProvider10;
    public ExceptionTracker lazyProvider2;
    public ExceptionTracker lazyProvider3;
    public ExceptionTracker lazyProvider4;
    public ExceptionTracker lazyProvider5;
    public ExceptionTracker lazyProvider6;
    public ExceptionTracker lazyProvider7;
    public ExceptionTracker lazyProvider8;
    public ExceptionTracker lazyProvider9;


    static {
        // DEFAULT_VALUE is assigned here rather than inline, so it is not a compile-time constant
        // and reads of it go through the class.
        DEFAULT_VALUE = 0;
    }

    public static final int DEFAULT_VALUE;

    // Wraps each switching provider in a CachingStream unless it already is one.
    public final void initProviders() {
        ExceptionTracker tmp;
        Object wrapped;
        Object uninitialized = CachingStream.UNINITIALIZED;

        // Each index matches its field name; for example, index 2 goes to lazyProvider2. The
        // creation order below is 2, 3, 4, 5, 1, 7, 6, 8, 9, 10, 0 rather than numeric.
        tmp = new SwitchingProvider(self, 2);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider2 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 3);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider3 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 4);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider4 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 5);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider5 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 1);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider1 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 7);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider7 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 6);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider6 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 8);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider8 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 9);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider9 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 10);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider10 = (ExceptionTracker) (wrapped);
        tmp = new SwitchingProvider(self, 0);
        wrapped = tmp;
        if (!(tmp instanceof CachingStream)) {
            wrapped = new CachingStream(tmp);
        }
        lazyProvider0 = (ExceptionTracker) (wrapped);
    }
}
