/*
 * Wires the lens session's event streams together. subscribe() builds several pipelines over the
 * core module's events and the session repository's events. Each narrows to one kind of event,
 * maps or switch-maps it through a handler given this component, and sends the results to the
 * repository's state source, to the core action consumer, or nowhere. Every subscription goes into
 * one composite, so disposing the returned disposable stops them all together.
 */
package unnamed;

public final class SessionEventsComponent implements Component {

  public final ComponentFactory source;
  public final Observable2<Object> eventSource;
  public final SessionRepository sessionRepository;
  public final CompletableSource ioScheduler;
  public final CompletableSource mainScheduler;
  public final CompletableSource delayScheduler;
  public final CompletableSource timeoutScheduler;

  public SessionEventsComponent(ComponentFactory source, Observable2<Object> eventSource,
      SessionRepository sessionRepository, CompletableSource ioScheduler,
      CompletableSource mainScheduler, CompletableSource delayScheduler,
      CompletableSource timeoutScheduler) {
    this.source = source;
    this.eventSource = eventSource;
    this.sessionRepository = sessionRepository;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.delayScheduler = delayScheduler;
    this.timeoutScheduler = timeoutScheduler;
  }

  @Override
  public final Disposable subscribe() {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    // With switchMap, each new matching event disposes the handler's previous inner stream before
    // the next one starts, so only the latest event's work keeps running.
    compositeDisposable.add(source.coreModule.events().filter(LensMapper.INSTANCE)
        .switchMap(new LensEventHandler(this)).subscribe());
    // distinctUntilChanged drops a state equal to the one just before it, so the repository sees
    // only changes.
    Observable2 event = source.coreModule.events().filter(LensStateMapper4.INSTANCE)
        .map(LensStateExtractor.INSTANCE).distinctUntilChanged();
    compositeDisposable.add(event.subscribe(sessionRepository.stateSource()));
    Observable2 event2 = source.coreModule.events().filter(LensSubscriptionFilter.INSTANCE)
        .switchMap(new LensSubscriptionHandler(this));
    compositeDisposable
        .add(event2.subscribe(source.coreModule.actionConsumer()));
    Observable2 event3 = source.coreModule.events()
        .filter(SameKindPredicate.INSTANCE).switchMap(new ReadyHandler(this));
    compositeDisposable
        .add(event3.subscribe(sessionRepository.stateSource()));
    Observable2 event4 = source.coreModule.events().filter(StateTypeComparator.INSTANCE)
        .switchMap(new StateMerger(this)).share();
    compositeDisposable
        .add(event4.subscribe(sessionRepository.stateSource()));
    compositeDisposable.add(source.coreModule.events()
        .filter(SameKindComparator.INSTANCE).switchMap(new PresenceMapper(this))
        .subscribe());
    // scan emits ErrorState.INSTANCE as its seed, then folds each mapped state into the last one
    // with StateMerger.INSTANCE. Only folded values that are ActivationResult and pass
    // EnabledFilter reach ActivationHandler.
    compositeDisposable.add(sessionRepository.events()
        .map(StateMapper.INSTANCE)
        .scan(ErrorState.INSTANCE, StateMerger.INSTANCE)
        .ofType(ActivationResult.class)
        .filter(EnabledFilter.INSTANCE)
        .map(ValueMapper2.INSTANCE).subscribe(new ActivationHandler(this)));
    compositeDisposable.add(sessionRepository.events()
        .ofType(DeactivatedState.class).subscribe(new CacheClearConsumer(this)));
    return compositeDisposable;
  }

  @Override
  public final Observable2<Object> observe() {
    return LensesUtils.fromProvider(this);
  }
}
