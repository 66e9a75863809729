package com.belrorix.camerakit.internal;

/** Combines two values into one. */
public interface dz<T1, T2, R> {
    R apply(T1 first, T2 second);
}
