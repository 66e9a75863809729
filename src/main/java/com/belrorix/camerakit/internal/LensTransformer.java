/*
 * Rx transformer that combines two sources into one result stream. The first is the signal's
 * Boolean value mapped by mapLensResult and turned into an observable. The second is the upstream
 * itself, passed in through a Supplier and placed on the clock's default scheduler.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensTransformer implements ObservableTransformer {

    public final Signal signal;
    public final QualifiedSchedulers clock;

    public LensTransformer(ExecutorCallsiteModule executorCallsiteModule, ImmediateValueSource immediateValueSource) {
        this.signal = immediateValueSource;
        this.clock = executorCallsiteModule;
    }

    public static final ResultWrapper mapLensResult(Boolean bool) {
        // A null value from the signal fails this check before the branch is reached.
        Intrinsics.checkNotNullExpressionValue(bool, "withOriginalLens");
        // When true, the result is a LensModel wrapping one PlaceholderItem, and when false it is
        // the shared EmptyResult.
        if (bool.booleanValue()) {
            return new LensModel(CarouselUseCaseRegistry.of(new PlaceholderItem(false, 3)), false, false, 253);
        }
        return EmptyResult.INSTANCE;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // The upstream is reached through a Supplier that calls passThrough, not handed in
        // directly.
        return Observable.a(ImmutableLists.of(new Observable[]{this.signal.map(withOriginalLens -> {
            return LensTransformer.mapLensResult((Boolean) withOriginalLens);
        }).toObservable(), Observable.a((Supplier) () -> LensTransformer.passThrough(upstream)).b(this.clock.defaultScheduler())}));
    }

    public static final ObservableSource passThrough(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "$upstream");
        return observable;
    }
}
