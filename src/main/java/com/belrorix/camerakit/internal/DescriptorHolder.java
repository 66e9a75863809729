package com.belrorix.camerakit.internal;

/** Holds a descriptor that its subclass creates. */
public abstract class DescriptorHolder {
    public DescriptorHolder(int flags) {
    }
}
