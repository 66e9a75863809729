package com.belrorix.camerakit.internal;

/** Provides an instance. */
public interface InjectionProvider {
    Object get();
}
