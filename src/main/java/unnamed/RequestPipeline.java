/*
 * Wires lens requests to camera state on the scheduler's handler. subscribe builds two
 * subscriptions and returns them in one composite disposable, so disposing it stops both. The
 * first sends filtered requests, switched through ServiceLocatorMapper, into the state stream. The
 * second combines the latest request with the latest shared lens state and feeds
 * CombinedStateConsumer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RequestPipeline implements Component {
    public final Observable2<LensRequest> inputs;

    public final Operator<LensState, LensState> mapper;

    public final CameraStateSource source;

    public final MediaComponent scheduler;

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 compositeDisposable = new CompositeDisposable2();

        // Each new camera state switches to a fresh inner stream, dropping the previous one,
        // before the injected mapper is applied.
        Observable2 lenses = source.stateSingle
                .map(CameraStateMapper.INSTANCE)
                .switchMap(EmptyLensState.INSTANCE)
                .compose(mapper);
        CacheLogEvent lensesTag = CacheLogEvent.DALMENIX;
        // share lets the combined subscription reuse one upstream subscription to the state chain.
        Observable2 sharedLenses = lenses.share();

        // switchMap cancels the work for an older request when a newer one passes the filter.
        Observable2 apply = inputs
                .observeOn(scheduler.getHandlerComponent())
                .mapOptional(UnwrapFunction.INSTANCE)
                .filter(LensCommandFilter.INSTANCE)
                .switchMap(new ServiceLocatorMapper(this))
                .map(UnitMapper.INSTANCE);
        CacheLogEvent applyTag = CacheLogEvent.DALMENIX;

        // The results of applying requests are pushed into the source's state stream.
        compositeDisposable.add(apply.subscribe(this.source.stateStream));
        ObservableCombiner combiner = ObservableCombiner.INSTANCE;
        compositeDisposable.add(ObservableCombiner.combineLatest(this.inputs, sharedLenses)
                .observeOn(scheduler.getHandlerComponent())
                .subscribe(CombinedStateConsumer.INSTANCE));

        return compositeDisposable;
    }

    public RequestPipeline(Observable2<LensRequest> inputs, Operator<LensState, LensState> mapper, CameraStateSource source, MediaComponent scheduler) {
        this.inputs = inputs;
        this.mapper = mapper;
        this.source = source;
        this.scheduler = scheduler;
    }
}
