/*
 * Observable that maps each source value to an inner source and relays its result, using a
 * SwitchMapSingleObserver with errors not delayed. A source that is also a Callable takes a
 * shortcut: its single value is read and mapped at subscription time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingleFlatMapObservable<T, R> extends Observable2<R> {

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        Observable2<T> observable2 = this.source;
        ThrowingFunction mapper = this.mapper;
        boolean done = true;
        if (observable2 instanceof Callable) {
            Subscribable source = null;
            try {
                Object o = ((Callable) observable2).call();
                // A null value from the callable means an empty source, so the observer just
                // completes.
                if (o != null) {
                    source = (Subscribable) Preconditions3.checkNotNull(mapper.apply(o),
                        "The mapper returned a null SingleSource");
                }
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onError(th);
                return;
            }
            if (source == null) {
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onComplete();
            } else {
                source.subscribe(ObservableFromSource.wrap(observer));
            }
        } else {
            done = false;
        }
        if (!done) {
            this.source.subscribe(new SwitchMapSingleObserver(observer, this.mapper, this.delayErrors));
        }
    }

    public SingleFlatMapObservable(Observable2<T> source,
                                   ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = false;
    }

    public final Observable2<T> source;
    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;
    public final boolean delayErrors;
}
