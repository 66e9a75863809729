package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A push stream under its short name, with short-named factories: {@code c} one item, {@code a}
 * merge, combination or interval, {@code b} merge of many.
 */
public abstract class BridgedObservable<T> extends Observable2<T> implements ObservableItemSource<T> {

    /** {@code source} as a BridgedObservable. */
    static <T> BridgedObservable<T> from(Publisher<T> source) {
        if (source instanceof BridgedObservable) {
            return (BridgedObservable<T>) source;
        }
        return new BridgedObservable<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> BridgedObservable<T> c(T value) {
        return from(Observable2.just(value));
    }

    public static <T> BridgedObservable<T> a(Publisher<? extends T> first, Publisher<? extends T> second) {
        return from(Observable2.merge(first, second));
    }

    public static <T> BridgedObservable<T> b(Iterable<? extends Publisher<? extends T>> sources) {
        return from(Observable2.merge(sources));
    }

    public static <T1, T2, R> BridgedObservable<R> a(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        return from(Observable2.combineLatest(first, second, combiner));
    }

    public static BridgedObservable<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return from(Observable2.interval(initialDelay, period, unit, scheduler));
    }

    /** Subscribes an observer of the short-named kind: it receives the same signals. */
    @Override
    public void a(final SourceObserver<? super T> observer) {
        subscribe(new Observer3<T>() {
            @Override
            public void onSubscribe(final Disposable d) {
                observer.a(new DisposableResource() {
                    @Override
                    public void f() {
                        d.dispose();
                    }

                    @Override
                    public boolean g() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.b(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }

            @Override
            public void onComplete() {
                observer.b();
            }
        });
    }

    /** Hands each item to {@code onNext}; the handle it gives stops the subscription. */
    public final DisposableResource e(ValueConsumer2<? super T> onNext) {
        final Disposable d = subscribe(onNext);
        return new DisposableResource() {
            @Override
            public void f() {
                d.dispose();
            }

            @Override
            public boolean g() {
                return d.isDisposed();
            }
        };
    }

    /** Merges this stream with {@code other}. */
    public final BridgedObservable<T> f(Publisher<? extends T> other) {
        return from(mergeWith(other));
    }

    /** Maps each item with {@code mapper}. */
    public final <R> BridgedObservable<R> e(ValueFunction<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** Keeps the items that {@code predicate} passes. */
    public final BridgedObservable<T> a(ElementPredicate<? super T> predicate) {
        return from(filter((java.util.function.Predicate<T>) predicate::a));
    }

    /** The first {@code count} items only. */
    public final BridgedObservable<T> a(long count) {
        return from(take(count));
    }

    /** The items that are instances of {@code type}. */
    public final <U> BridgedObservable<U> b(Class<U> type) {
        return from(ofType(type));
    }

    /** Drops items equal to the one before. */
    public final BridgedObservable<T> f() {
        return from(distinctUntilChanged());
    }

    /** Multicasts this stream; {@link Published#a()} connects it while observers are subscribed. */
    public final Published<T> k() {
        return new Published<>(publish());
    }

    /** A multicast of a stream: {@link #a()} shares one subscription among the current observers. */
    public static final class Published<T> extends BridgedObservable<T> {
        public final ConnectableStream<T> connectable;

        Published(ConnectableStream<T> connectable) {
            this.connectable = connectable;
        }

        @Override
        public void subscribeActual(Observer3<? super T> observer) {
            connectable.subscribe(observer);
        }

        public final BridgedObservable<T> a() {
            return from(connectable.refCount());
        }
    }
}
