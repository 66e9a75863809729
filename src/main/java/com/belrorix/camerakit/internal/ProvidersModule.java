/*
 * Stores a parent component, a configuration and two observables. At construction it creates four
 * providers, each an IndexedProvider over this module with a distinct index, wrapped in
 * CachingStream. The field a provider lands in doesn't follow its index: first gets 1, second 0,
 * third 3 and fourth 2.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProvidersModule extends LensComponentBase {

    public Supplier3 firstProvider;

    public Supplier3 secondProvider;

    public Supplier3 thirdProvider;

    public Supplier3 fourthProvider;

    public final ProvidersModule self;

    public final ParentComponent parent;

    public final ComponentConfig config;

    public final Observable2 primaryObservable;

    public final Observable2 secondaryObservable;

    public ProvidersModule(ParentComponent parentComponent, Observable2 observable2, Observable2 observable22, ComponentConfig componentConfig) {
        this.self = this;
        this.parent = parentComponent;
        this.config = componentConfig;
        this.primaryObservable = observable2;
        this.secondaryObservable = observable22;
        // initialize runs only after all final fields are set, because each IndexedProvider
        // receives this module.
        initialize();
    }

    public final void initialize() {
        Supplier3 provider = new IndexedProvider(this.self, 1);
        Object obj = CachingStream.UNINITIALIZED;
        // Wraps only when the provider is not already a CachingStream, so no provider is wrapped
        // twice.
        if (!(provider instanceof CachingStream)) {
            provider = new CachingStream(provider);
        }
        this.firstProvider = provider;
        Supplier3 provider2 = new IndexedProvider(this.self, 0);
        if (!(provider2 instanceof CachingStream)) {
            provider2 = new CachingStream(provider2);
        }
        this.secondProvider = provider2;
        Supplier3 provider3 = new IndexedProvider(this.self, 3);
        if (!(provider3 instanceof CachingStream)) {
            provider3 = new CachingStream(provider3);
        }
        this.thirdProvider = provider3;
        Supplier3 provider4 = new IndexedProvider(this.self, 2);
        if (!(provider4 instanceof CachingStream)) {
            provider4 = new CachingStream(provider4);
        }
        this.fourthProvider = provider4;
    }
}
