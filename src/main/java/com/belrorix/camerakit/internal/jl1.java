package com.belrorix.camerakit.internal;

/**
 * Takes one value.
 */
public interface jl1<T> {
    void accept(T value);
}
