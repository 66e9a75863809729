package com.belrorix.camerakit.internal;

/**
 * A hasher that takes bytes and gives its hash once: hash(). The byte-taking members come from
 * {@link m0}, the same class under its short name.
 */
public abstract class AbstractByteHasher extends m0 {
    public abstract HashCode hash();
}
