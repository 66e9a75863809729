package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A stream of exactly one item (or an error) under its short name. */
public class SingleItemStream<T> {
    private final Observable2<T> source;

    SingleItemStream(Observable2<T> source) {
        this.source = source;
    }

    /** The single {@code value}. */
    public static <T> SingleItemStream<T> a(T value) {
        return new SingleItemStream<>(Observable2.just(value));
    }

    /** The first item that {@code source} pushes to its emitter when subscribed. */
    public static <T> SingleItemStream<T> a(ObservableOnSubscribe source) {
        return new SingleItemStream<>(ObservableBridge.<T>a(source).take(1));
    }

    /** This single as a stream. */
    public final ObservableBridge<T> f() {
        return ObservableBridge.from(source);
    }
}
