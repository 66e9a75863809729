/*
 * Holds the collaborators of an attachment flow and exposes a consumer and observable pair: values
 * given to the consumer from getConsumer are forwarded into stateFlow, and getObservable returns
 * whatever lazyEvents holds. The constructor creates stateFlow, derives events from dataSource
 * through TokenExtractor, and wraps a LensSyncCallable over this store in lazyEvents, so that
 * stream is built from the store's own fields. The static helpers take the store as an argument:
 * loadAttachment queries the client by id, and openAttachment starts from AttachmentSources.
 */
package unnamed;

public final class AttachmentStore implements ConsumerObservablePair {
    public final Observable2<ComponentProvider> dataSource;
    public final GroupLensRepository client;

    public final SettingsHolder settings;
    public final MediaComponent navigator;
    public final Tracer handler;

    public final SerializableSubject<OpenAction> stateFlow;
    public final Observable2<AuthEvent> events;
    public final ValueProvider lazyEvents;

    public static final Observable2 loadAttachment(AttachmentStore store, final NonEmptyString id) {
        Observable2 loaded = store.client.a(new QueryCriteriaById(id)).a(NonEmptyPredicate.INSTANCE).b(SingleElementMapper.INSTANCE).k();
        return loaded;
    }

    public static final Observable2 openAttachment(AttachmentStore store) {
        new StringBuilder("Open an attachment ").append((Object) null);
        return AttachmentSources.a().c(new NoOpConsumer9(store)).h(ConstantEmptyMapper.INSTANCE);
    }

    @Override
    public final ValueConsumer2<OpenAction> getConsumer() {
        ObserverOnNextFunction dataSource = new ObserverOnNextFunction(this.stateFlow);
        return new DelegatingConsumer(dataSource);
    }

    @Override
    public final Observable2<AttachmentEvent> getObservable() {
        return (Observable2) this.lazyEvents.getValue();
    }

    public AttachmentStore(Observable2<ComponentProvider> dataSource, GroupLensRepository client, SettingsHolder liveRepository, MediaComponent navigator, Tracer handler) {

        this.dataSource = dataSource;
        this.client = client;

        this.settings = liveRepository;
        this.navigator = navigator;
        this.handler = handler;

        this.stateFlow = new PublishSubject3<OpenAction>().c();
        // events reads this.dataSource, so this step must stay after the field is assigned, or it
        // would see null.
        this.events = this.dataSource.h(TokenExtractor.INSTANCE).l();
        this.lazyEvents = Preconditions2.b(new LensSyncCallable(this));
    }
}
