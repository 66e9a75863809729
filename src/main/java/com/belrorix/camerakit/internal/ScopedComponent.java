/*
 * Holds a scope's inputs and six providers. The inputs are a context, a lifecycle factory, five
 * observables, an enabled flag and a result source. Each provider is a CachedProvider around a
 * ScopedComponentProvider that is bound to this component and given a numeric selector. The
 * constructor assigns every input before it calls initProviders.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ScopedComponent extends OutputsProvider {

    /**
     * Always refers to this instance; it is handed to each provider as its owner.
     */
    public final ScopedComponent self;
    public Supplier3 provider1;
    public Supplier3 provider2;
    public Supplier3 provider3;
    public Supplier3 provider4;
    public Supplier3 provider5;
    public Supplier3 provider6;

    public final ComponentFactory lifecycle;
    public final Marker14 context;
    public final Observable2 dependencyA;
    public final Observable2 dependencyB;
    public final Observable2 dependencyC;
    public final Observable2 dependencyD;
    public final Observable2 dependencyE;
    public final Boolean enabled;
    public final ResultSource2 scheduler;

    // Wraps each provider in a CachedProvider unless it already is one.
    public final void initProviders() {
        // Selectors do not follow field order: provider1 uses 0, provider2 uses 2, provider3 uses
        // 3, provider4 uses 1, provider5 uses 4 and provider6 uses 5. Changing a selector changes
        // what that field yields.
        Supplier3 _provider1 = new ScopedComponentProvider(self, 0);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        this.provider1 = !(_provider1 instanceof CachedProvider)
                ? new CachedProvider(_provider1)
                : _provider1;


        Supplier3 _provider2 = new ScopedComponentProvider(self, 2);
        this.provider2 = !(_provider2 instanceof CachedProvider)
                ? new CachedProvider(_provider2)
                : _provider2;


        Supplier3 _provider3 = new ScopedComponentProvider(self, 3);
        this.provider3 = !(_provider3 instanceof CachedProvider)
                ? new CachedProvider(_provider3)
                : _provider3;


        Supplier3 _provider4 = new ScopedComponentProvider(self, 1);
        this.provider4 = !(_provider4 instanceof CachedProvider)
                ? new CachedProvider(_provider4)
                : _provider4;


        Supplier3 _provider5 = new ScopedComponentProvider(self, 4);
        this.provider5 = !(_provider5 instanceof CachedProvider)
                ? new CachedProvider(_provider5)
                : _provider5;


        Supplier3 _provider6 = new ScopedComponentProvider(self, 5);
        this.provider6 = !(_provider6 instanceof CachedProvider)
                ? new CachedProvider(_provider6)
                : _provider6;

    }

    public ScopedComponent(Marker14 context,
                           Observable2 observable2,
                           ComponentFactory lensHolder,
                           Observable2 handler,
                           Observable2 payload,
                           Observable2 dependencyC,
                           Observable2 dependencyD,
                           Boolean enabled,
                           ResultSource2 scheduler) {
        // Parameter names differ from the fields they fill: observable2 goes to dependencyA,
        // handler to dependencyB, payload to dependencyE and lensHolder to lifecycle.
        this.self = this;

        this.context = context;
        this.dependencyA = observable2;
        this.lifecycle = lensHolder;
        this.dependencyB = handler;
        this.dependencyE = payload;
        this.dependencyC = dependencyC;
        this.dependencyD = dependencyD;
        this.enabled = enabled;
        this.scheduler = scheduler;

        // Runs last, so the providers are created only after every field they might read has been
        // assigned.
        initProviders();
    }
}
