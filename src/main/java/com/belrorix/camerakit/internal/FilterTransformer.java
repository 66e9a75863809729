/*
 * Sends a list of FilterItem values through a SignalTransformer one item at a time, collects the
 * results into a list, and passes that list to the flow of the stored FilterApplicator.
 * applyFilters does this on the calling thread, blocking until the list is ready and then calling
 * the flow's process. applyTransformer builds the same pipeline as a Signal and ends in the flow's
 * processAsync. process and processPayload use the blocking path, processAsync and
 * processObservable use the asynchronous one, and equality and hashing depend on the applicator
 * and the transformer.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class FilterTransformer implements Flow {
    public final FilterApplicator filterApplicator;
    public final SignalTransformer transformer;

    public FilterTransformer(FilterApplicator filterApplicator2, SignalTransformer transformer2) {
        Intrinsics.checkNotNullParameter(filterApplicator2, "filterApplicator");
        Intrinsics.checkNotNullParameter(transformer2, "transformer");
        this.filterApplicator = filterApplicator2;
        this.transformer = transformer2;
    }

    @Override
    public final Observable2 flush(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // No items are held here, so flush has nothing to emit and ignores the timeout.
        return EmptyObservable.INSTANCE;
    }

    public final Signal applyTransformer(List list) {
        Intrinsics.checkNotNullParameter(list, "input");
        // concatMapSingle runs the transformer on each item in turn, and the results are then
        // gathered into one list.
        ConcatMapSingleObservable transformed = Observable2.fromIterable((Iterable) list).concatMapSingle(item -> applyTransformer$lambda_0(this, (FilterItem) item));
        ArgumentChecks.verifyPositive("capacityHint", 16);
        // The collected list reaches the applicator's flow only after every item has been
        // transformed.
        return new ToListSignal(transformed).flatMap((IoThrowingFunction) request -> applyTransformer$lambda_1(this, (List) request));
    }

    public static final DelayedSignal applyTransformer$lambda_1(FilterTransformer this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "");
        // Logs a fixed trace marker before the list is handed on.
        String str = Intrinsics.stringPlus("", "LOOK:");
        TraceLogger.logger.log(str);
        try {
            // The flow is fetched from the applicator on each call rather than kept in a field.
            Flow f = this$0.filterApplicator.flow();
            Intrinsics.checkNotNullExpressionValue(list, "request");
            return f.processAsync(list);
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final DelayedSignal applyTransformer$lambda_0(FilterTransformer this$0, FilterItem item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        // Wrapping the single item in a Signal lets the transformer be applied with compose.
        return Signal.just(item).compose(this$0.transformer);
    }

    @Override
    public final Observable2 processObservable(Object input) {
        // Builds the same asynchronous pipeline as processAsync, exposed as an Observable2.
        Observable2 observable = applyTransformer((List) input).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("ApplyFiltersWithTransformer(filterApplicator=").append(this.filterApplicator).append(", transformer=").append(this.transformer)
                .append(')').toString();
    }

    public final List applyFilters(List list) {
        Intrinsics.checkNotNullParameter(list, "input");
        // Logs the same fixed trace marker as the asynchronous path.
        String str = Intrinsics.stringPlus("", "LOOK:");
        TraceLogger.logger.log(str);
        try {
            ConcatMapSingleObservable transformed = Observable2.fromIterable((Iterable) list).concatMapSingle(item -> applyFilters$lambda_0(this, (FilterItem) item));
            ArgumentChecks.verifyPositive("capacityHint", 16);
            Signal single = new ToListSignal(transformed);
            // Subscribing starts the pipeline; BlockingObserver then holds the collected list or
            // the error for this thread to read.
            BlockingObserver blockingObserver = new BlockingObserver();
            single.subscribe(blockingObserver);
            // Block until the transformed list is available.
            if (blockingObserver.getCount() != 0L) {
                try {
                    blockingObserver.await();
                } catch (InterruptedException e) {
                    // On interrupt the observer is marked cancelled and the upstream is disposed,
                    // so the pipeline stops before the interruption is rethrown wrapped.
                    blockingObserver.cancelled = true;
                    Releasable2 upstream = blockingObserver.upstream;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    throw ExceptionWrapper.wrap(e);
                }
            }
            // If any item's transform failed, that error is rethrown wrapped here, and the flow is
            // never called.
            Throwable error = blockingObserver.error;
            if (error != null) {
                throw ExceptionWrapper.wrap(error);
            }
            List list2 = (List) blockingObserver.value;
            Flow f = this.filterApplicator.flow();
            Intrinsics.checkNotNullExpressionValue(list2, "transformedInput");
            // The flow's process runs directly on the calling thread with the complete transformed
            // list.
            return (List) f.process(list2);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object processPayload(FilterPayload payload) {
        // The payload is cast to List, so a payload that is not a List throws ClassCastException.
        return applyFilters((List) payload);
    }

    public static final DelayedSignal applyFilters$lambda_0(FilterTransformer this$0, FilterItem item) {
        Intrinsics.checkNotNullParameter(this$0, "");
        return Signal.just(item).compose(this$0.transformer);
    }

    @Override
    public final Object process(Object o) {
        return applyFilters((List) o);
    }

    @Override
    public final Signal processAsync(Object o) {
        return applyTransformer((List) o);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterTransformer)) {
            return false;
        }
        FilterTransformer that = (FilterTransformer) other;
        // Both fields are compared with areEqual, the same two fields that hashCode combines.
        if (!Intrinsics.areEqual(this.filterApplicator, that.filterApplicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformer, that.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: field hashes 2 and 5 give 2*31+5 = 67.
        return (this.filterApplicator.hashCode() * 31) + this.transformer.hashCode();
    }
}
