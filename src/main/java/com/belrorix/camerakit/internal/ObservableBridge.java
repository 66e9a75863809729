package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import unnamed.Disposable;
import unnamed.Observable2;
import unnamed.Observer3;
import unnamed.Publisher;
import unnamed.Scheduler;
import unnamed.Scheduler2;

/**
 * A push stream under its short name, with short-named factories: {@code d} one item, {@code a}
 * merge, combination or interval.
 */
public abstract class ObservableBridge<T> extends Observable2<T> implements PushSource {

    /** {@code source} as an ObservableBridge. */
    static <T> ObservableBridge<T> from(Publisher<T> source) {
        if (source instanceof ObservableBridge) {
            return (ObservableBridge<T>) source;
        }
        return new ObservableBridge<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> ObservableBridge<T> d(T value) {
        return from(Observable2.just(value));
    }

    public static <T> ObservableBridge<T> a(Publisher<? extends T>[] sources) {
        return from(Observable2.merge(Arrays.asList(sources)));
    }

    public static <T1, T2, R> ObservableBridge<R> a(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        return from(Observable2.combineLatest(first, second, combiner));
    }

    public static <R> ObservableBridge<R> a(Publisher<?> first, Publisher<?> second, Publisher<?> third, Publisher<?> fourth, Object combiner) {
        return from(Observable2.combineLatest(first, second, third, fourth, combiner));
    }

    public static ObservableBridge<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return from(Observable2.interval(initialDelay, period, unit, scheduler));
    }

    /**
     * Delivers to an observer of the plain kind through {@link #c(ItemObserver)}: a subclass delivers its
     * items either here or there.
     */
    @Override
    public void subscribeActual(final Observer3<? super T> observer) {
        c(new ItemObserver() {
            @Override
            public void a(final DisposableHandle disposable) {
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        disposable.d();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.s();
                    }
                });
            }

            @Override
            public void a(Object item) {
                observer.onNext((T) item);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void b() {
                observer.onComplete();
            }
        });
    }

    /** Subscribes an observer of the short-named kind (as a {@link PushSource}): see {@link #c(ItemObserver)}. */
    @Override
    public final void a(ItemObserver observer) {
        c(observer);
    }

    /** Subscribes an observer of the short-named kind: it receives the same signals. */
    public void c(final ItemObserver observer) {
        subscribe(new Observer3<T>() {
            @Override
            public void onSubscribe(final Disposable d) {
                observer.a(new DisposableHandle() {
                    @Override
                    public void d() {
                        d.dispose();
                    }

                    @Override
                    public boolean s() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.a((Object) t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.b();
            }
        });
    }

    /** Subscribes without handlers: items are dropped; disposing the answer stops the stream. */
    public final DisposableHandle l() {
        final Disposable d = subscribe();
        return new DisposableHandle() {
            @Override
            public void d() {
                d.dispose();
            }

            @Override
            public boolean s() {
                return d.isDisposed();
            }
        };
    }

    /** {@code source} as a stream: each observer is subscribed to it. */
    public static <T> ObservableBridge<T> a(final PushSource source) {
        return new ObservableBridge<T>() {
            @Override
            public void c(ItemObserver observer) {
                source.a(observer);
            }
        };
    }

    /** Switches to the stream that {@code mapper} makes of each item. */
    public final <R> ObservableBridge<R> s(RxFunction mapper) {
        return from(switchMap(mapper));
    }

    public static <R> ObservableBridge<R> a(Publisher<?> first, Publisher<?> second, Publisher<?> third, Object combiner) {
        return from(Observable2.combineLatest(first, second, third, combiner));
    }

    /** Maps each item with {@code mapper}. */
    public final <R> ObservableBridge<R> n(RxFunction mapper) {
        return from(map(mapper));
    }

    /** Mirrors this stream until {@code other} emits an item. */
    public final ObservableBridge<T> a(ObservableBridge<?> other) {
        return from(takeUntil(other));
    }

    /** Delivers the items on {@code scheduler}. */
    public final ObservableBridge<T> a(unnamed.Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** The items of this stream that are of {@code type}. */
    public final <U> ObservableBridge<U> b(Class<U> type) {
        return from(ofType(type));
    }

    /** Subscribes {@code onNext} to the items; disposing the answer stops the stream. */
    public final DisposableHandle d(ConsumerFunction<? super T> onNext) {
        final Disposable d = subscribe(onNext);
        return new DisposableHandle() {
            @Override
            public void d() {
                d.dispose();
            }

            @Override
            public boolean s() {
                return d.isDisposed();
            }
        };
    }

    /** Emits {@code value} first, then the items of this stream. */
    public final ObservableBridge<T> f(T value) {
        return from(startWith(value));
    }
}
