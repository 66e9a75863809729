/*
 * Bridges lens state events and snapshots. Events sent to the consumer are forwarded as onNext to
 * a serialized publish subject. The snapshot observable comes from a lazy value built by
 * ReadHandlerLambda on first access.
 */
package unnamed;

public final class LensStateStore2 implements ConsumerObservablePair {
  public final LensStateDependencies dependencies;
  public final SerializableSubject<LensStateEvent> subject;
  public final ValueConsumer2<LensStateEvent> events;
  public final ValueProvider lazyStates;

  public LensStateStore2(LensStateDependencies dependencies) {
    this.dependencies = dependencies;
    // The subject is serialized before use, so the forwarder always emits through the serialized
    // form.
    this.subject = new PublishSubject3().toSerialized();

    OnNextForwarder forwarder = new OnNextForwarder(this.subject);
    this.events = new DelegatingConsumer(forwarder);
    this.lazyStates = Preconditions2.lazy(new ReadHandlerLambda(this));
  }

  public static final LensStateDependencies dependenciesOf(LensStateStore2 store) {
    return store.dependencies;
  }

  @Override
  public final ValueConsumer2<LensStateEvent> getConsumer() {
    return this.events;
  }

  @Override
  public final Observable2<LensStateSnapshot> getObservable() {
    // The lazy value is cast to the stream type on each call.
    return (Observable2) this.lazyStates.getValue();
  }


}
