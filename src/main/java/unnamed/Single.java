/*
 * Models a lazy stream of one value or one error: nothing runs until subscribe, which rejects a
 * null observer and then hands it to subscribeActual. map and toObservable each wrap this single
 * in a new stream that subscribes to this one again for every subscriber it gets, passing the
 * upstream disposable through unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.Function;

/**
 * A stream of one value or one error; subclasses deliver it in {@link #subscribeActual}.
 */
public abstract class Single<T> {
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final void subscribe(SingleObserver<? super T> observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** The value mapped by {@code mapper}. */
    public final <R> Single<R> map(final Function<? super T, ? extends R> mapper) {
        final Single<T> source = this;
        return new Single<R>() {
            @Override
            public void subscribeActual(final SingleObserver<? super R> observer) {
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        R mapped;
                        try {
                            // A null result from the mapper becomes an error here, so the
                            // downstream observer gets onError instead of onSuccess with null.
                            mapped = Preconditions2.checkNotNull(mapper.apply(t), "The mapper function returned a null value.");
                        } catch (Throwable e) {
                            // Errors that Preconditions2.throwIfFatal lets through go to the
                            // observer, and the return skips onSuccess so this path ends with one
                            // terminal signal.
                            Preconditions2.throwIfFatal(e);
                            observer.onError(e);
                            return;
                        }
                        observer.onSuccess(mapped);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }

    /** A stream of the value, completing after it. */
    public final Observable2<T> toObservable() {
        final Single<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(final Observer3<? super T> observer) {
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        // The value becomes a one-item stream, onNext followed right away by
                        // onComplete; an error is forwarded with neither.
                        observer.onNext(t);
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }
                });
            }
        };
    }
}
