package com.belrorix.camerakit.internal;

/**
 * Abstract base with no state. Both constructors end up doing the same thing.
 */
public abstract class BaseHolder {
    public BaseHolder() {}

    // The int argument is ignored; it only selects this overload.
    public BaseHolder(int marker) {
        this();
    }
}
