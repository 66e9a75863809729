package com.belrorix.camerakit.internal;

/** Provides instances of T. */
public interface Provider<T> {
    T get();
}
