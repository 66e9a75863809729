/*
 * Presents section state as a pair of a consumer and an observable. SectionEvents sent to
 * getConsumer go into a serialized publish subject. getObservable returns the stream built by
 * CombinedResultSupplier, wrapped in a lazy value, and three more lazy values are created the same
 * way. Each supplier is given the repository itself, so building waits until the value is first
 * requested, after the constructor has set every field.
 */
package unnamed;

public final class StateRepository2 implements ConsumerObservablePair {

    public final ResultProvider2 resultProvider;
    public final Observable2<ComponentProvider> componentProvider;
    public final ValueProvider streamLazy;
    public final ValueProvider ratedLazy;
    public final ValueProvider fileLazy;
    public final ValueProvider sectionLazy;
    public final EventLogger logger;
    public final SerializableSubject<SectionEvent> state;

    public static Observable2<SectionResult> emptyState() {
        // Single-item stream of the EmptySectionResult singleton, for use as the empty state.
        return Observable2.just(EmptySectionResult.INSTANCE);
    }

    public StateRepository2(
      Observable2<ComponentProvider> provider, ResultProvider2 resultProvider, EventLogger dispatcher
    ) {
        this.componentProvider = provider;
        this.resultProvider = resultProvider;
        this.logger = dispatcher;
        // Serialized so that sinks from separate getConsumer calls can emit from different
        // threads; each call makes a new sink and consumer over this same subject.
        this.state = new PublishSubject3<SectionEvent>().toSerialized();
        this.streamLazy = Preconditions2.lazy(new CombinedResultSupplier(this));
        this.ratedLazy = Preconditions2.lazy(new RatedStreamSupplier(this));
        this.fileLazy =  Preconditions2.lazy(new StateLookupAction(this));
        this.sectionLazy = Preconditions2.lazy(new RequestLambda(this));
    }

    public static final Observable2 getRated(StateRepository2 instance) {
        return (Observable2) instance.ratedLazy.getValue();
    }

    // Requests the section once and maps the first result
    public static final Observable2 observeSection(StateRepository2 repository, NonEmptyString section) {
        // take(1L) keeps only the first result from the provider, which ListDispatcher then maps
        // together with the requested section.
        return repository.resultProvider.request(new QueryCriteriaById(section))
                .toObservable()
                .take(1L)
                .map(new ListDispatcher(section));
    }

    @Override
    public final ValueConsumer2<SectionEvent> getConsumer() {
        SubjectEventSink eventSink = new SubjectEventSink(this.state);
        return new EventSinkConsumer(eventSink);
    }

    @Override
    public final Observable2<SectionResult> getObservable() {
        return (Observable2) streamLazy.getValue();
    }

}
