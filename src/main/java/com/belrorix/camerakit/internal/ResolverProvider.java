package com.belrorix.camerakit.internal;

/** Resolves the builder of a component when asked. */
public interface ResolverProvider {
    Object resolve();
}
