/*
 * Holds a processor's input stream and options and exposes outputs, status and events as lazy
 * values. A reusable publish subject backs the resolver, so each value given to the resolver is
 * passed to that subject. The outputs, status and events factories each receive this holder.
 * getOutputs reads the lazy outputs value when it is called.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensOutputsHolder implements ProcessorMarker {
    public final ProcessorConfig options;
    public final Lazy2 outputsLazy;
    public final Lazy2 events;
    public final Lazy2 status;
    public final Lazy2 cache;
    public final ValueConsumer3 resolver;
    public final AbstractWrapper repository;
    public final Observable2 input;

    public LensOutputsHolder(Observable2 input, ProcessorConfig options) {
        super();
        this.input = input;
        this.options = options;
        AbstractWrapper subject = this.repository = PublishSubject3.create().asReusable();
        // The lambda captures the local subject rather than reading the field.
        this.resolver = value -> subject.accept(value);
        this.outputsLazy = Lazies.lazy(new LensOutputsFactory(this));
        this.cache = Lazies.lazy(LensCacheFactory.INSTANCE);
        Lazies.lazy(DiscardedValueFactory.INSTANCE);
        this.status = Lazies.lazy(new LensStatusFactory(this));
        this.events = Lazies.lazy(new LensEventsFactory(this));
    }

    // Always fails with a NullPointerException.
    @Override
    public final ValueConsumer3 getState() {
        throw null;
    }

    @Override
    public final Observable2 getOutputs() {
        // Reading the lazy value may run LensOutputsFactory; a null result fails the not-null
        // check.
        Object value = this.outputsLazy.getValue();
        Preconditions3.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
