/*
 * Subscribes a parent observer, built with combiner, to the source, and a side subscriber to a
 * second publisher whose items are only stored on the parent via lazySet. Errors from the second
 * publisher dispose the parent's firstDisposable and fail the downstream, while its completion is
 * ignored.
 */
package unnamed;

public final class CombineLatest2<T, U, R> extends UpstreamObservable<T, R> {
    public final BiFunction<? super T, ? super U, ? extends R> combiner;
    public final Publisher<? extends U> other;

    public CombineLatest2(Publisher<T> source, BiFunction<? super T, ? super U, ? extends R> combiner, Publisher<? extends U> other) {
        super(source);
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        // Downstream calls are routed through a SerializingObserver, which is handed to the
        // downstream's onSubscribe once its upstream is set to the parent.
        SerializingObserver serializingObserver = new SerializingObserver<>(observer);
        CombineLatestObserver parent = new CombineLatestObserver<>(serializingObserver, this.combiner);
        if (DisposableHelper.validate(serializingObserver.upstream, parent)) {
            serializingObserver.upstream = parent;
            serializingObserver.downstream.onSubscribe(serializingObserver);
        }
        // The second publisher is subscribed first so its latest value can be stored before the
        // source starts emitting.
        this.other.subscribe(new OtherSubscriber(parent));
        this.source.subscribe(parent);
    }

    public final class OtherSubscriber implements Observer3<U> {
        public final CombineLatestObserver<T, U, R> parent;

        public OtherSubscriber(CombineLatestObserver<T, U, R> parent) {
            this.parent = parent;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.parent.secondDisposable, d);
        }

        @Override
        public final void onNext(U obj) {
            this.parent.lazySet(obj);
        }

        @Override
        public final void onError(Throwable t) {
            CombineLatestObserver combineLatestObserver = this.parent;
            DisposableHelper.dispose(combineLatestObserver.firstDisposable);
            combineLatestObserver.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
        }
    }
}
