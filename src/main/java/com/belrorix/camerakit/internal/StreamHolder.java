/*
 * Component holding a repository, a subscriber and a query executor, plus three providers. Each
 * provider is a ComponentProvider10 over this holder, selected by index 1, 0 or 2 and wrapped in
 * CachingStream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StreamHolder extends ComponentBase {
    public Supplier3 analyticsEvents;
    public final StreamHolder community = this;
    public Supplier3 personalizedNetworkProvider;
    public final QueryExecutor personalizedNetworkRequestQueryExecutor;
    public final Marker27 personalizedNetworkRequestRepository;
    public Supplier3 productsProvider;
    public final Observable2 productsProviderSubscriber;

    public final void init() {
        Supplier3 provider = new ComponentProvider10(this, 1);
        Object obj = CachingStream.UNINITIALIZED;
        // Wraps the provider in CachingStream unless it already is one, so that it is never
        // wrapped twice.
        this.personalizedNetworkProvider = !(provider instanceof CachingStream) ? new CachingStream(provider) : provider;
        Supplier3 provider2 = new ComponentProvider10(this, 0);
        this.productsProvider = !(provider2 instanceof CachingStream) ? new CachingStream(provider2) : provider2;
        Supplier3 provider3 = new ComponentProvider10(this, 2);
        this.analyticsEvents = !(provider3 instanceof CachingStream) ? new CachingStream(provider3) : provider3;
    }

    public StreamHolder(Marker27 repository, Observable2 subscriber, QueryExecutor queryExecutor) {
        this.personalizedNetworkRequestQueryExecutor = queryExecutor;
        this.personalizedNetworkRequestRepository = repository;
        this.productsProviderSubscriber = subscriber;
        // init runs after every final field is assigned, so the providers it builds receive a
        // fully initialized this.
        init();
    }
}
