package com.belrorix.camerakit.internal;

/** Creates instances of a type. */
public interface ObjectCreator {
    Object createInstance();
}
