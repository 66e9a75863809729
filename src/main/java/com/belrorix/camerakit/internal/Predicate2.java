package com.belrorix.camerakit.internal;

import unnamed.*;

/** Tests a value (the rx copy's predicate). */
public interface Predicate2<T> {
    boolean test(T value);
}
