package com.belrorix.camerakit.internal;

/** Tests a value (the rx copy's predicate). */
public interface Predicate2<T> {
    boolean test(T value);
}
