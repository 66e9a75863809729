package com.belrorix.camerakit.internal;

/**
 * Factories of {@link Lazy2} values. A mode argument tells how threads may share the value;
 * every mode here computes it once.
 */
public abstract class Lazies {

    public static <T> Lazy2<T> lazy(Object initializer) {
        return new Lazy2<>(initializer, null);
    }

    public static <T> Lazy2<T> lazy(int mode, Object initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy2<T> lazyWithMode(int mode, Object initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy2<T> lazyOf(Object initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy2<T> of(Object initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy2<T> create(Object initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy2<T> a(Object initializer) {
        return lazy(initializer);
    }
}
