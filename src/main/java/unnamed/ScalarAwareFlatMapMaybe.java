/*
 * Subscribes in one of two ways, chosen by the source's type. A Callable source is read once and
 * its value is mapped on the spot. Any other source is handed to a SwitchMaybeSubscriber together
 * with the mapper, prefetch and error mode.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Maps each upstream value to a maybe source; a callable upstream is mapped directly on subscription.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public final class ScalarAwareFlatMapMaybe<T, R> extends Observable2<R> {

    public final Observable2<T> source;

    public final ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper;

    public final ErrorMode2 errorMode;

    /**
     * Fixed at 2 by the constructor and used only on the non-callable path.
     */
    public final int prefetch;

    public ScalarAwareFlatMapMaybe(Observable2<T> source,
            ThrowingFunction<? super T, ? extends MaybeSourceBase<? extends R>> mapper,
                    ErrorMode2 errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = 2;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        Observable2<T> upstream = this.source;
        ThrowingFunction rawMapper = this.mapper;
        if (upstream instanceof Callable) {
            Callable callable = (Callable) upstream;
            MaybeSourceBase maybeSource = null;
            try {
                Object value = callable.call();
                // A null value from the callable means there is no item, so the mapper never runs
                // and the observer gets onSubscribe and then onComplete.
                if (value != null) {
                    maybeSource = (MaybeSourceBase) NullCheck.requireNonNull(rawMapper.apply(value), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable e) {
                // A failure from the call or the mapper first goes through
                // Preconditions2.throwIfFatal; the observer then gets onSubscribe before onError,
                // so it holds a disposable first.
                Preconditions2.throwIfFatal(e);
                observer.onSubscribe(NoOpDisposable.INSTANCE);
                observer.onError(e);
                return;
            }
            if (maybeSource == null) {
                observer.onSubscribe(NoOpDisposable.INSTANCE);
                observer.onComplete();
            } else {
                // The mapped source is subscribed with a bridge that
                // MaybeToObservableBridge.create makes from the observer.
                MaybeObserver2 bridge = MaybeToObservableBridge.create(observer);
                ((MaybeBase) maybeSource).subscribe(bridge);
            }
            return;
        }
        this.source.subscribe(new SwitchMaybeSubscriber(
                observer, this.mapper, prefetch, errorMode
        ));
    }

}
