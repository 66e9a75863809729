package com.belrorix.camerakit.internal;

/**
 * A hasher that takes bytes and gives its hash once: hash().
 */
public abstract class AbstractByteHasher implements Hasher {
    public abstract HashCode hash();
}
