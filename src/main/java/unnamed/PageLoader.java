package unnamed;

public final class PageLoader implements Component {
    public final dl6<PageAction, PageAction> transformer;
    public final zk6<EventSource2> source;
    public final DataTransformer client;
    public final MediaComponent scheduler;
    public final Tracer logger;

    @Override
    public final am6 bind() {
        zl6 disposables = new zl6();
        zk6 lenses = this.client.observeEvents().h(EventToResultMapper.INSTANCE).a(this.transformer).g(PageActionMapper.INSTANCE).f().c(new PageLoaderSideEffect(this));
        z87 observables = z87.a;
        disposables.c(z87.a(this.source, lenses).a(this.scheduler.getHandlerComponent()).e(PairConsumer5.INSTANCE));
        disposables.c(this.source.a(this.scheduler.getHandlerComponent()).h(SourceEventMapper.INSTANCE).e(IdentityMapper6.INSTANCE).e(this.client.eventConsumer()));
        return disposables;
    }

    @Override
    public final zk6<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    public PageLoader(dl6<PageAction, PageAction> transformer, zk6<EventSource2> source, DataTransformer client, MediaComponent scheduler, Tracer logger) {
        this.transformer = transformer;
        this.source = source;
        this.client = client;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
