/*
 * Keeps the four constructor dependencies. During construction it builds BindingProvider instances
 * for indices 0 to 6 and stores those for 1 to 5 in the cached fields, each wrapped in
 * CachingStream.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public final class LazyBindings extends BindingsComponent {
    public void initProviders() {
        // self is set by its field initialiser, which Java runs before the constructor body, so it
        // already equals this when the constructor calls initProviders as its last step.
        LazyBindings self = this.self;

        Object gb = new BindingProvider(self, 2);
        Object uninitialized = CachingStream.UNINITIALIZED;
        // The instanceof check skips wrapping a provider that is already a CachingStream; a plain
        // BindingProvider is wrapped.
        this.cached2 = gb instanceof CachingStream ? (ExceptionTracker) gb : new CachingStream((ExceptionTracker) gb);

        Object gb1 = new BindingProvider(self, 1);
        this.cached1 = gb1 instanceof CachingStream ? (ExceptionTracker) gb1 : new CachingStream((ExceptionTracker) gb1);

        Object gb2 = new BindingProvider(self, 4);
        this.cached4 = gb2 instanceof CachingStream ? (ExceptionTracker) gb2 : new CachingStream((ExceptionTracker) gb2);

        Object gb3 = new BindingProvider(self, 3);
        this.cached3 = gb3 instanceof CachingStream ? (ExceptionTracker) gb3 : new CachingStream((ExceptionTracker) gb3);

        new BindingProvider(self, 0);

        Object gb5 = new BindingProvider(self, 5);
        this.cached5 = gb5 instanceof CachingStream ? (ExceptionTracker) gb5 : new CachingStream((ExceptionTracker) gb5);

        new BindingProvider(self, 6);
    }

    // @formatter:off
    public LazyBindings(LoaderModule loader, Collection collection, CarouselResolver resolver, Signal signal) { this.resolver = resolver; this.loader = loader; this.collection = collection; this.signal = signal; initProviders(); }


    public final CarouselResolver resolver;
    public final LoaderModule loader;
    public final Collection collection;
    public final Signal signal;
    public final LazyBindings self = this;
    /**
     * Each cached field is named after the BindingProvider index it wraps and stays null until
     * initProviders runs.
     */
    public ExceptionTracker cached2;
    public ExceptionTracker cached1;
    public ExceptionTracker cached4;
    public ExceptionTracker cached3;
    public ExceptionTracker cached5;
    // @formatter:on
}
