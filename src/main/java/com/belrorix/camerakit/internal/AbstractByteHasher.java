package com.belrorix.camerakit.internal;

/**
 * A hasher that takes bytes and gives its hash once: hash(). The byte-taking members come from
 * {@link MessageDigestHasherBase}, which it extends.
 */
public abstract class AbstractByteHasher extends MessageDigestHasherBase {
    public abstract HashCode hash();
}
