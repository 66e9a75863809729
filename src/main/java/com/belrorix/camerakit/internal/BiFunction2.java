package com.belrorix.camerakit.internal;

/**
 * A function of two arguments. Implementations give either {@link #apply} or {@link #invoke};
 * the other calls it.
 */
public interface BiFunction2<T1, T2, R> {
    default R apply(T1 first, T2 second) {
        return invoke(first, second);
    }

    default R invoke(T1 first, T2 second) {
        return apply(first, second);
    }
}
