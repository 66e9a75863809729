/*
 * Pairs a consumer that pushes LocalState values into a serialized subject with an observable that
 * is built lazily on the first request.
 */
package unnamed;

public final class LocalStateProvider implements ConsumerObservablePair {
    public final Tracer component;
    public final SerializableSubject<LocalState> subject;

    public LocalStateProvider(Tracer device) {
        this.component = device;
        // Serializing the subject makes calls from several threads reach subscribers one at a
        // time.
        this.subject = new PublishSubject3().toSerialized();
        // Set after subject, so the factory that receives this sees the subject already assigned.
        this.lazyResult = Preconditions2.lazy(new LazyValueFactory(this));
    }

    @Override // unnamed.ConsumerObservablePair
    public final ValueConsumer2<LocalState> getConsumer() {
        SubjectOnNextAdapter wrap = new SubjectOnNextAdapter(this.subject);
        return new ConsumerAdapter(wrap);
    }

    @Override // unnamed.ConsumerObservablePair
    public final Observable2<LocalStateValue> getObservable() {
        // Unchecked cast: the lazy value must be an Observable2.
        return (Observable2) this.lazyResult.getValue();
    }

    public final ValueProvider lazyResult;
}
