package com.belrorix.camerakit.internal;

/** A property reference that reads a value from its receiver. */
public interface PropertyAccessor {
}
