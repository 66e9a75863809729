package com.belrorix.camerakit.internal;

/** Combines three values into one. */
public interface TripleFunction {
    Object combine(Object first, Object second, Object third);
}
