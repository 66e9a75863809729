/*
 * Component graph that stores three constructor inputs and seven lazily evaluated providers. The
 * constructor assigns the inputs and then creates the providers. Each provider is a GraphProvider
 * over this graph with an id from 0 to 6, wrapped in a CachingProvider. The overridden getters
 * either return the completion provider itself or cast the value that the error or frame provider
 * yields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentGraph2 extends ComponentGraph {
    /**
     * self refers to this graph and is what initProviders passes to each GraphProvider; field
     * initializers run before the constructor body, so it is set by the time initProviders runs.
     */
    public final ComponentGraph2 self = this;

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final Function12 source;
    public final GraphModule factory;
    public final Observable2 scheduler;

    public ComponentGraph2(GraphModule factory, Function12 source, Observable2 scheduler) {
        this.source = source;
        this.factory = factory;
        this.scheduler = scheduler;
        // This runs as the last constructor step, after source, factory and scheduler have been
        // stored.
        initProviders();
    }

    public Supplier3 frameProvider;
    public Supplier3 zeroProvider;
    public Supplier3 stopProvider;
    public Supplier3 completeProvider;
    public Supplier3 errorProvider;
    public Supplier3 runningProvider;
    public Supplier3 initialProvider;

    // Wraps each provider in a caching provider unless it already is one
    public final void initProviders() {
        Object uninitialized = CachingProvider.UNINITIALIZED;
        Supplier3 initial = new GraphProvider(self, 2);
        // The instanceof check keeps a provider that already caches from being wrapped a second
        // time.
        initialProvider = !(initial instanceof CachingProvider) ? new CachingProvider(initial) : initial;
        Supplier3 frame = new GraphProvider(self, 1);
        frameProvider = !(frame instanceof CachingProvider) ? new CachingProvider(frame) : frame;
        Supplier3 zero = new GraphProvider(self, 0);
        zeroProvider = !(zero instanceof CachingProvider) ? new CachingProvider(zero) : zero;
        Supplier3 error = new GraphProvider(self, 5);
        errorProvider = !(error instanceof CachingProvider) ? new CachingProvider(error) : error;
        Supplier3 stop = new GraphProvider(self, 4);
        stopProvider = !(stop instanceof CachingProvider) ? new CachingProvider(stop) : stop;
        Supplier3 running = new GraphProvider(self, 3);
        runningProvider = !(running instanceof CachingProvider) ? new CachingProvider(running) : running;
        Supplier3 complete = new GraphProvider(self, 6);
        completeProvider = !(complete instanceof CachingProvider) ? new CachingProvider(complete) : complete;
    }

    @Override
    public final Supplier3 getCompletion() {
        // Hands out the provider itself rather than its value, so the caller decides when the
        // value is computed.
        return completeProvider;
    }

    @Override
    public final CompositeDisposable getErrorResult() {
        // Each call reads the cached value and casts it to CompositeDisposable, so the cast fails
        // if that provider yields another type.
        return (CompositeDisposable) errorProvider.get();
    }

    @Override
    public final QueryExecutor getSnapshot() {
        return (QueryExecutor) frameProvider.get();
    }
}
