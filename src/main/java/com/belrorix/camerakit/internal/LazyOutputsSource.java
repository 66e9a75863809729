/*
 * Event source that serves state straight from a delegate and builds its output stream lazily. The
 * stream is made by LazyOutputsInitializer on the first getOutputs call and reused after that.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyOutputsSource implements EventSource2 {
    /**
     * A shared FinishedEvent made from 0 and 0L.
     */
    public static final FinishedEvent EMPTY_STATE = new FinishedEvent(0, 0L);
    public final EventSource2 delegate;
    public final ElapsedTimeSource clock;
    public final AnalyticsEventHandler cache;

    public final Lazy2 outputs;

    public LazyOutputsSource(DelegateEventSource eventSource2, ElapsedTimeSource elapsedTimeSource, AnalyticsEventHandler analyticsEventHandler) {
        this.delegate = eventSource2;
        this.clock = elapsedTimeSource;
        this.cache = analyticsEventHandler;
        // The initializer gets this object, but the lazy value is not built here, so the fields
        // above are set before it can run.
        this.outputs = Lazies.lazy(new LazyOutputsInitializer(this));
    }

    @Override
    public Observable2 getOutputs() {
        Object value = this.outputs.getValue();
        // Throws if the lazy initializer produced null, instead of returning a null stream.
        Preconditions3.checkExpressionNotNull(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    @Override
    public ValueConsumer3 getState() {
        return this.delegate.getState();
    }
}
