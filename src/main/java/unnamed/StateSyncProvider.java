/*
 * Links repository events with a source of states. subscribe maps the events, passes them through
 * the transformer and shares the result, then switches that stream on each source emission. Mapped
 * results go back into the repository's sources on the scheduler's handler. Both subscriptions are
 * collected in the returned disposable, and observe exposes the provider through LensesUtils.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateSyncProvider implements Component {

    public final Observable2<StateSource2> source;
    public final EventSystem repository;
    public final ObservableTransformer<BaseMapper, BaseMapper> transformer;
    public final MediaComponent scheduler;

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 disposables = new CompositeDisposable2();

        // Shared stream of repository events, mapped and then passed through the transformer;
        // a missing handler is passed on as null
        UnaryFunction eventMapper = SyncHandlers.MAPPER;
        Observable2 mappers = repository.events().map(
                (MapFunction) (eventMapper != null ? new MapFunctionAdapter(eventMapper) : null)).compose(
                transformer).share();

        Observable2 syncBoundStates = source.switchMap(
                mappers.filter(Selector.INSTANCE));

        UnaryFunction stateMapper = SyncHandlers.SECOND_MAPPER;
        // Results move to the scheduler's handler first, then are unwrapped and mapped with
        // SECOND_MAPPER before being pushed into repository.sources().
        disposables.add(syncBoundStates.observeOn(scheduler.getHandlerComponent()).lift(UnwrapFunction3.INSTANCE).map(
                (MapFunction) (stateMapper != null ? new MapFunctionAdapter(stateMapper) : null)).subscribe(repository.sources()));

        // A second path combines the bound states with the shared mapper stream and hands the
        // pairs to PairConsumer14 on the same handler.
        disposables.add(Observable2.combine(syncBoundStates, mappers, Unit2.INSTANCE).observeOn(scheduler.getHandlerComponent()).subscribe(PairConsumer14.INSTANCE));
        return disposables;
    }

    public StateSyncProvider(Observable2<StateSource2> source, EventSystem repository, ObservableTransformer<BaseMapper, BaseMapper> transformer, MediaComponent scheduler) {
        this.source = source;
        this.repository = repository;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }
}
