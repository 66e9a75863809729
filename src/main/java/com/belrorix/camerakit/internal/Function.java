package com.belrorix.camerakit.internal;

/**
 * Maps one value to another.
 */
public interface Function<T, R> {
    R apply(T t);
}
