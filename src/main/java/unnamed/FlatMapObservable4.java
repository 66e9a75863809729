package unnamed;

/**
 * Maps each item of source to an inner Subscribable and forwards the results through a
 * SwitchMapSingleSubscriber created for each subscription.
 */
public final class FlatMapObservable4<T, R> extends ObservableBase<R> {
    public final boolean delayErrors;
    public final ObservableBase<T> source;
    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;

    public FlatMapObservable4(ObservableBase<T> source, ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
        // Errors are not delayed, because this constructor always sets delayErrors to false.
        this.delayErrors = false;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> subscriber) {
        this.source.subscribe(new SwitchMapSingleSubscriber(subscriber, this.mapper, this.delayErrors));
    }
}
