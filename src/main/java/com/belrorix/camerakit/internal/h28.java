package com.belrorix.camerakit.internal;

/** Provides an instance. */
public interface h28 {
    Object get();
}
