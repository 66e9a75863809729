/*
 * Flat-maps each item of a source through mapper into inner streams and merges their output, using
 * one MergeSubscriber per downstream observer. Errors are not delayed, and concurrency is
 * effectively unbounded because the limit is fixed at Integer.MAX_VALUE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LimitedEmitter extends AbstractSourceWrapper {

    public final IoThrowingFunction mapper;

    public final boolean delayErrors;

    public final int maxConcurrency;

    public LimitedEmitter(AbstractSubscriber source, IoThrowingFunction mapper) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = false;
        this.maxConcurrency = Integer.MAX_VALUE;
    }

    @Override
    public final void subscribeActual(EventObserver2 eventObserver2) {
        AbstractSubscriber source = this.source;
        IoThrowingFunction mapper = this.mapper;
        boolean delayErrors = this.delayErrors;
        int maxConcurrency = this.maxConcurrency;
        source.subscribe(new MergeSubscriber(maxConcurrency, mapper, eventObserver2, delayErrors));
    }
}
