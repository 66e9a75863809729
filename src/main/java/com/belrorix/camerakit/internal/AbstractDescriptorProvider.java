package com.belrorix.camerakit.internal;

/**
 * Base class for a {@link DescriptorHolder} whose subclasses create the {@link Descriptor}.
 */
public abstract class AbstractDescriptorProvider extends DescriptorHolder {
    public AbstractDescriptorProvider() {
        super(0);
    }

    public AbstractDescriptorProvider(int ignored) {
        this();
    }

    public abstract Descriptor createDescriptor();
}
