package com.belrorix.camerakit.internal;

/** Data handed to the lens core's processors (a device location, ...). */
public abstract class BaseData {
    /** {@code marker} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public BaseData(int marker) {
    }
}
