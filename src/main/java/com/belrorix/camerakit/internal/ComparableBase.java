/*
 * Abstract picker base whose subclasses decide whether another instance is compatible with them.
 */
package com.belrorix.camerakit.internal;

public abstract class ComparableBase extends SubchannelPicker {
    public ComparableBase() {
    }

    public ComparableBase(int i) {
        this();
    }

    public abstract boolean isCompatibleWith(ComparableBase other);
}
