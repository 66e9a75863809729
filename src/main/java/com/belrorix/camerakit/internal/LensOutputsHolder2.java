/*
 * Holds an input stream, a query executor and a download status provider. getOutputs takes its
 * stream from a Lazy2 created with an OutputsInitializer bound to this holder, so that initializer
 * can read these fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensOutputsHolder2 implements LensScope {
    public final LensDownloadStatusProvider config;
    public final Lazy2 lazyOutputs;
    public final QueryExecutor lensRepository;
    public final Observable2 inputs;

    public LensOutputsHolder2(Observable2 inputs, QueryExecutor queryExecutor, LensDownloadStatusProvider lensDownloadStatusProvider) {
        this.inputs = inputs;
        this.lensRepository = queryExecutor;
        this.config = lensDownloadStatusProvider;
        this.lazyOutputs = Lazies.lazy(new OutputsInitializer(this));
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.lazyOutputs.getValue();
        // A null value fails here instead of reaching callers.
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
