/*
 * Takes input values through a consumer that pushes each one into a reusable subject. Outputs come
 * from a lazy value built from a SnappableLensState that receives this instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TextInputOutputs implements Processor2 {
    public final Observable2 downstream;
    public final AbstractWrapper inputSubject;
    public final Lazy2 outputsLazy;
    public final Lazy2 resultsLazy;
    public final Observable2 upstream;

    public TextInputOutputs(Observable2 upstream, Observable2 downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
        this.inputSubject = Factories.create().asReusable();
        this.outputsLazy = Lazies.lazy(new SnappableLensState(this));
        this.resultsLazy = Lazies.lazy(new ProcessorResultsSupplier(this));
    }

    @Override
    public final ValueConsumer3 getInputConsumer() {
        AbstractWrapper abstractWrapper = this.inputSubject;
        // The lambda captures the subject in a local rather than this, and forwards every value it
        // receives.
        return value -> {
            abstractWrapper.onNext((Object) value);
        };
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputsLazy.getValue();
        // A null outputs value fails this check instead of being returned.
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
