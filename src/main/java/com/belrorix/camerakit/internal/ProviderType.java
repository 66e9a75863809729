package com.belrorix.camerakit.internal;

/**
 * Base of the kinds of provider.
 */
public abstract class ProviderType {
    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ProviderType(int arity) {
    }
}
