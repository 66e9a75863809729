/*
 * Turns an upstream Timer2 into a DelayedSignal chosen by a Boolean condition. It reads at most
 * the first value of the stored observable, falls back to FALSE if none arrives, and passes that
 * condition with the upstream to the combiner. The combiner is always ConditionSelector.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FavoriteFilter implements UpstreamTransformer {
    public final Observable2 observable;
    public final BiFunction2 combiner;

    public FavoriteFilter(Observable2 observable2) {
        // The combiner is fixed and never taken from the caller, so instances differ only in their
        // observable.
        BiFunction2 combiner = ConditionSelector.INSTANCE;
        this.observable = observable2;
        this.combiner = combiner;
    }

    /**
     * Static bridge called from the lambda in apply. The combiner's result is cast to
     * DelayedSignal, so any other result type throws ClassCastException here.
     */
    public static final DelayedSignal applyCondition(FavoriteFilter filter, Timer2 upstream, Boolean condition) {
        KotlinChecks.checkNotNullParameter(filter, "");
        KotlinChecks.checkNotNullParameter(upstream, "$upstream");
        BiFunction2 combiner = filter.combiner;
        KotlinChecks.checkNotNullExpressionValue(condition, "condition");
        return (DelayedSignal) combiner.invoke(condition, upstream);
    }

    @Override
    public final DelayedSignal apply(Timer2 timer2) {
        KotlinChecks.checkNotNullParameter(timer2, "upstream");
        
        // take(1) with a FALSE default means an observable that completes empty still yields a
        // condition, so the upstream is always passed on.
        return this.observable
                .take(1L)
                .firstOrDefault(Boolean.FALSE)
                .flatMapSignal((FlatMapper) value -> {
                    return applyCondition(this, timer2, (Boolean) value);
                });
                
    }
}
