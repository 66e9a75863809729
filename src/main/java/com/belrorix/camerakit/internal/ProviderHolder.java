/*
 * Child component holding four providers, each a ProviderFactory for index 0 to 3 wrapped in a
 * CachingStream. It also holds the observables and host registry passed to the constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderHolder extends ChildComponent {
    public Supplier3 provider0;
    public Supplier3 provider1;
    public Supplier3 provider2;
    public Supplier3 provider3;

    public final ProviderHolder self = this;

    public final Observable2 viewGroupProvider;
    public final Observable2 hideWhenProvider;
    public final ParentComponent hostRegistry;
    public final Observable2 windowProvider;

    /**
     * Each factory receives self and its own index, and it is wrapped in a CachingStream unless it
     * already is one. The providers are created in the order 0, 3, 2, 1.
     */
    public final void initProviders() {
        Supplier3 factory0 = new ProviderFactory(self, 0);
        Object uninitialized = CachingStream.UNINITIALIZED;
        provider0 = !(factory0 instanceof CachingStream) ? new CachingStream(factory0) : factory0;
        Supplier3 factory3 = new ProviderFactory(self, 3);
        provider3 = !(factory3 instanceof CachingStream) ? new CachingStream(factory3) : factory3;
        Supplier3 factory2 = new ProviderFactory(self, 2);
        provider2 = !(factory2 instanceof CachingStream) ? new CachingStream(factory2) : factory2;
        Supplier3 factory1 = new ProviderFactory(self, 1);
        provider1 = !(factory1 instanceof CachingStream) ? new CachingStream(factory1) : factory1;
    }

    public ProviderHolder(ParentComponent hostRegistry, Observable2 viewGroupProvider, Observable2 hideWhenProvider,
                          Observable2 windowProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.hideWhenProvider = hideWhenProvider;
        this.hostRegistry = hostRegistry;
        this.windowProvider = windowProvider;
        // initProviders runs last, after the four final fields are assigned. self is already set,
        // because field initializers run before the constructor body.
        initProviders();
    }
}
