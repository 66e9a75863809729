/*
 * Holds three providers, each a PresenterProvider over this factory with index 1, 2 or 0, each
 * wrapped in CachingStream unless it already is one. initialize runs from the constructor, so all
 * three exist once construction returns.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PresenterFactory extends PresenterBase {

    public final Scope scope;

    public final Long id;

    /**
     * Must be assigned before initialize runs, because the providers capture it; calling
     * initialize earlier would hand them null.
     */
    public final PresenterFactory self;

    public Supplier3 firstProvider;

    public Supplier3 secondProvider;

    public Supplier3 defaultProvider;

    public PresenterFactory(Scope scope, Long id) {
        this.scope = scope;
        this.id = id;
        this.self = this;
        initialize();
    }

    public final void initialize() {
        // Each provider is wrapped in a caching provider unless it already is one.
        Supplier3 first = new PresenterProvider(this.self, 1);
        Object marker = CachingStream.UNSET;
        this.firstProvider = !(first instanceof CachingStream) ? new CachingStream(first) : first;
        Supplier3 second = new PresenterProvider(this.self, 2);
        this.secondProvider = !(second instanceof CachingStream) ? new CachingStream(second) : second;
        Supplier3 fallback = new PresenterProvider(this.self, 0);
        this.defaultProvider = !(fallback instanceof CachingStream) ? new CachingStream(fallback) : fallback;
    }
}
