/*
 * Stores a non-null type and answers getType and isSupported for every subclass; precision, unit
 * length and addition are left to subclasses.
 */
package com.belrorix.camerakit.internal;

/**
 * A supported duration field of a given type.
 */
public abstract class DurationFieldBase extends DurationField {
    public final Object type;

    public DurationFieldBase(Object type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    @Override
    public final Object getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
