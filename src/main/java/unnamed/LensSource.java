/*
 * Wires a stream of TaskSource values to query results from a QueryFactory. subscribe returns one
 * disposable that covers both resulting subscriptions, and each of them is subscribed on the
 * scheduler's handler component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSource implements Component {
    public final Observable2<TaskSource> source;
    public final QueryFactory factory;
    public final Operator<ResultTransformer3, ResultTransformer3> mapper;
    public final MediaComponent scheduler;

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 disposables = new CompositeDisposable2();
        Observable2<QueryResult> queryObservable = factory.create();
        // Query results are mapped and passed through mapper; binder then feeds both the takeUntil
        // filter and combineLatest.
        Observable2 binder = queryObservable.map(new MapFunctionAdapter(DefaultActions.INSTANCE)).lift(mapper).refCount().share();
        // source stops as soon as binder emits an item that NotLoadedPredicate accepts.
        Observable2 sourceObservable = source.takeUntil(binder.filter(NotLoadedPredicate.INSTANCE));

        disposables.add(Observable2.combineLatest(sourceObservable, binder, Unit2.INSTANCE)
                .subscribeOn(scheduler.getHandlerComponent()).subscribe(ResultMapper.INSTANCE));
        // Separately, each source value is flat-mapped and selected into factory.resultConsumer.
        disposables.add(sourceObservable.subscribeOn(scheduler.getHandlerComponent()).flatMap(ValueExtractor12.INSTANCE)
                .map(ResultSelector.INSTANCE).subscribe(factory.resultConsumer));
        return disposables;
    }

    public LensSource(Observable2<TaskSource> source, QueryFactory factory, Operator<ResultTransformer3, ResultTransformer3> mapper, MediaComponent scheduler) {
        this.source = source;
        this.factory = factory;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
