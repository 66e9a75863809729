/*
 * Wires a client and a source stream together while bound. Client events are mapped to results,
 * run through the injected transformer and mapped to page actions; f() is then applied and
 * PageLoaderSideEffect is attached. That stream is paired with the source and delivered to
 * PairConsumer5 on the scheduler's handler. Separately, source events are mapped and fed into the
 * client's event consumer.
 */
package unnamed;

public final class PageLoader implements Component {
    public final ObservableSourceTransformer<PageAction, PageAction> transformer;
    public final BridgedObservable<EventSource2> source;
    public final DataTransformer client;
    public final MediaComponent scheduler;
    public final Tracer logger;

    @Override
    public final DisposableResource bind() {
        DisposableCollection disposables = new DisposableCollection();
        // Nothing here is subscribed yet; the chain only takes effect through the pairing below.
        BridgedObservable lenses = this.client.observeEvents().h(EventToResultMapper.INSTANCE).a(this.transformer).g(PageActionMapper.INSTANCE).f().c(new PageLoaderSideEffect(this));
        PairObservables observables = PairObservables.a;
        // Both subscriptions go into one collection, so disposing the returned value tears down
        // both directions at once.
        disposables.c(PairObservables.a(this.source, lenses).a(this.scheduler.getHandlerComponent()).e(PairConsumer5.INSTANCE));
        disposables.c(this.source.a(this.scheduler.getHandlerComponent()).h(SourceEventMapper.INSTANCE).e(IdentityMapper6.INSTANCE).e(this.client.eventConsumer()));
        return disposables;
    }

    @Override
    public final BridgedObservable<Object> observe() {
        // Observation is delegated to LensesUtils.fromProvider with this component.
        return LensesUtils.fromProvider(this);
    }

    public PageLoader(ObservableSourceTransformer<PageAction, PageAction> transformer, BridgedObservable<EventSource2> source, DataTransformer client, MediaComponent scheduler, Tracer logger) {
        this.transformer = transformer;
        this.source = source;
        this.client = client;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
