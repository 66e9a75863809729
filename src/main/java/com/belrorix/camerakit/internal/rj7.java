package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A stream of exactly one item (or an error) under its short name. */
public class rj7<T> {
    private final Observable2<T> source;

    rj7(Observable2<T> source) {
        this.source = source;
    }

    /** The single {@code value}. */
    public static <T> rj7<T> a(T value) {
        return new rj7<>(Observable2.just(value));
    }

    /** The first item that {@code source} pushes to its emitter when subscribed. */
    public static <T> rj7<T> a(ml7 source) {
        return new rj7<>(i86.<T>a(source).take(1));
    }

    /** This single as a stream. */
    public final i86<T> f() {
        return i86.from(source);
    }
}
