/*
 * Models a source that delivers one value or one error to a SingleObserver. subscribe checks the
 * observer and wraps failures of subscribeActual, and the static factories build anonymous
 * subclasses for a fixed value, an error, a callable, a deferred supplier and a zip of two
 * sources. A result can also be turned into an Observable2 that emits the value and then
 * completes, which flatMapObservable builds on.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * A source of one value or one error; subclasses deliver it in {@link #subscribeActual}.
 */
public abstract class LensNvResult<T> implements Subscribable<T> {

    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final void subscribe(SingleObserver<? super T> observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public static <T> LensNvResult<T> just(T value) {
        // The null check runs when the result is created, not at subscription, so just(null) fails
        // at once.
        Preconditions2.checkNotNull(value, "item is null");
        return new LensNvResult<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // The value is already there, so onSuccess follows onSubscribe directly on the
                // subscribing thread.
                observer.onSubscribe(EmptyComponent.NEVER);
                observer.onSuccess(value);
            }
        };
    }

    public static <T> LensNvResult<T> of(T value) {
        return just(value);
    }

    /** Runs {@code callable} on each subscription and delivers what it returns. */
    public static <T> LensNvResult<T> of(Callable<? extends T> callable) {
        return fromCallable(callable);
    }

    public static <T> LensNvResult<T> ofValue(T value) {
        return just(value);
    }

    public static <T> LensNvResult<T> error(Throwable error) {
        return new LensNvResult<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                observer.onSubscribe(EmptyComponent.INSTANCE);
                observer.onError(error);
            }
        };
    }

    /** Delivers the value that {@code callable} returns on each subscription. */
    public static <T> LensNvResult<T> fromCallable(Callable<? extends T> callable) {
        return new LensNvResult<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                // The observer gets d before the callable runs so it can dispose meanwhile. A
                // disposal then suppresses onSuccess, and an error goes to Preconditions2.onError
                // instead of the observer.
                Observable2.ScalarDisposable d = new Observable2.ScalarDisposable();
                observer.onSubscribe(d);
                T value;
                try {
                    value = Preconditions2.checkNotNull(callable.call(), "The callable returned a null value");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        Preconditions2.onError(e);
                    }
                    return;
                }
                if (!d.isDisposed()) {
                    observer.onSuccess(value);
                }
            }
        };
    }

    /** Subscribes, on each subscription, to the result that {@code supplier} gives then. */
    public static <T> LensNvResult<T> defer(Object supplier) {
        return new LensNvResult<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                LensNvResult<T> source;
                try {
                    // The supplier runs anew on each subscription, so each observer may get a
                    // different source. If it fails, the observer still gets onSubscribe before
                    // onError.
                    source = (LensNvResult<T>) Preconditions2.checkNotNull(Preconditions2.invoke(supplier), "The supplier returned a null result");
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    observer.onSubscribe(EmptyComponent.INSTANCE);
                    observer.onError(e);
                    return;
                }
                // The observer is handed on directly, so the inner source sends its own
                // onSubscribe.
                source.subscribe(observer);
            }
        };
    }

    /**
     * Subscribes to both sources and delivers what zipper makes of their two values once both have come. The first
     * error ends the result and releases the other source.
     */
    public static <T1, T2, R> LensNvResult<R> zip(Subscribable<? extends T1> first, Subscribable<? extends T2> second,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new LensNvResult<R>() {
            @Override
            public void subscribeActual(SingleObserver<? super R> observer) {
                // One inner subscriber per source feeds the coordinator, which collects both
                // values in an array and applies zipper to entries 0 and 1.
                ZipCoordinator<Object, R> coordinator = new ZipCoordinator<>(observer, 2,
                        values -> zipper.apply((T1) values[0], (T2) values[1]));
                observer.onSubscribe(coordinator);
                ((Subscribable<Object>) first).subscribe(coordinator.subscribers[0]);
                // If the first source already ended the coordinator, e.g. with an error, or the
                // observer disposed during that call, the second source is never subscribed.
                if (!coordinator.isDisposed()) {
                    ((Subscribable<Object>) second).subscribe(coordinator.subscribers[1]);
                }
            }
        };
    }

    /** The stream that {@code mapper} makes of this result's value; an error of this result ends it. */
    public final <R> Observable2<R> flatMapObservable(Object mapper) {
        // The single value becomes the only item of the stream that flatMap maps.
        return toObservable().flatMap(mapper);
    }

    /** This result as a stream of its one value. */
    public final Observable2<T> toObservable() {
        LensNvResult<T> source = this;
        return new Observable2<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(T t) {
                        // A success yields exactly one item followed by completion.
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
