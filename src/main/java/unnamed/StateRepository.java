/*
 * State provider built on two relays. State values written through stateFlow reach stateRelay,
 * while resultStream merges a stream created from SubscribeCallable with anything pushed into
 * resultRelay. The created stream passes through cache and share before the merge, and
 * observeState2 builds per-lens result streams through Mapper.
 */
package unnamed;

public final class StateRepository implements StateProvider {
    public final ValueConsumer2<RepositoryState> stateFlow;
    public final PreferenceStore preferences;
    public final Observable2<StateResult> resultStream;
    public final Observable2<AuthEvent> stateSource;
    
    public final SerializableSubject<StateResult> resultRelay;
    
    public final SerializableSubject<RepositoryState> stateRelay;
    
    public final ActionFilter api;

    public StateRepository(ActionFilter api, PreferenceStore preferences, Observable2<AuthEvent> stateSource) {
        this.api = api;
        this.preferences = preferences;
        this.stateSource = stateSource;
        this.stateRelay = new PublishSubject3<RepositoryState>().toSerialized();
        this.resultRelay = new PublishSubject3<StateResult>().toSerialized();
        OnNextAdapter2 onNext = new OnNextAdapter2(this.stateRelay);
        // stateFlow wraps an OnNextAdapter2 over stateRelay, so values it receives are forwarded
        // to stateRelay.
        this.stateFlow = new StateConsumer(onNext);
        Observable2 created = Observable2.create(new SubscribeCallable(this));
        SourceTag tag = SourceTag.DALMENIX;
        this.resultStream = created.cache().share().mergeWith(this.resultRelay);
    }
    
    @Override
    public ValueConsumer2<RepositoryState> getStateFlow() {
       return this.stateFlow;
    }
    
    public Observable2<StateResult> observeState2(NonEmptyString lensId) {
       // Message text is built but not used
       new StringBuilder("observeState(").append(lensId).append(')');
       new LensStatus3(lensId);
       // Results come from the inner stream that Mapper builds for lensId; switchMap drops an
       // earlier inner stream when a new one starts.
       return EmptyObservableProvider2.empty().refresh().switchMap(new Mapper(this, lensId));
    }
    
    @Override
    public Observable2<StateResult> getResultStream() {
       return this.resultStream;
    }
}
