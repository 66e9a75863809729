package com.belrorix.camerakit.internal;

/**
 * A hash function: newHasher starts a hash.
 */
public abstract class AbstractHashFunction {
    public abstract Hasher newHasher();
}
