package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A push stream under its short name, with short-named factories: {@code c} one item, {@code a}
 * merge, combination or interval, {@code b} merge of many.
 */
public abstract class zk6<T> extends Observable2<T> implements cl6<T> {

    /** {@code source} as a zk6. */
    static <T> zk6<T> from(Publisher<T> source) {
        if (source instanceof zk6) {
            return (zk6<T>) source;
        }
        return new zk6<T>() {
            @Override
            public void subscribeActual(Observer3<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> zk6<T> c(T value) {
        return from(Observable2.just(value));
    }

    public static <T> zk6<T> a(Publisher<? extends T> first, Publisher<? extends T> second) {
        return from(Observable2.merge(first, second));
    }

    public static <T> zk6<T> b(Iterable<? extends Publisher<? extends T>> sources) {
        return from(Observable2.merge(sources));
    }

    public static <T1, T2, R> zk6<R> a(Publisher<? extends T1> first, Publisher<? extends T2> second, Object combiner) {
        return from(Observable2.combineLatest(first, second, combiner));
    }

    public static zk6<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return from(Observable2.interval(initialDelay, period, unit, scheduler));
    }

    /** Subscribes an observer of the short-named kind: it receives the same signals. */
    @Override
    public void a(final el6<? super T> observer) {
        subscribe(new Observer3<T>() {
            @Override
            public void onSubscribe(final Disposable d) {
                observer.a(new am6() {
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
    public final am6 e(ValueConsumer2<? super T> onNext) {
        final Disposable d = subscribe(onNext);
        return new am6() {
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
    public final zk6<T> f(Publisher<? extends T> other) {
        return from(mergeWith(other));
    }

    /** Maps each item with {@code mapper}. */
    public final <R> zk6<R> e(rm6<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** Keeps the items that {@code predicate} passes. */
    public final zk6<T> a(sm6<? super T> predicate) {
        return from(filter((java.util.function.Predicate<T>) predicate::a));
    }

    /** The first {@code count} items only. */
    public final zk6<T> a(long count) {
        return from(take(count));
    }

    /** The items that are instances of {@code type}. */
    public final <U> zk6<U> b(Class<U> type) {
        return from(ofType(type));
    }

    /** Drops items equal to the one before. */
    public final zk6<T> f() {
        return from(distinctUntilChanged());
    }

    /** Multicasts this stream; {@link Published#a()} connects it while observers are subscribed. */
    public final Published<T> k() {
        return new Published<>(publish());
    }

    /** A multicast of a stream: {@link #a()} shares one subscription among the current observers. */
    public static final class Published<T> extends zk6<T> {
        public final ConnectableStream<T> connectable;

        Published(ConnectableStream<T> connectable) {
            this.connectable = connectable;
        }

        @Override
        public void subscribeActual(Observer3<? super T> observer) {
            connectable.subscribe(observer);
        }

        public final zk6<T> a() {
            return from(connectable.refCount());
        }
    }
}
