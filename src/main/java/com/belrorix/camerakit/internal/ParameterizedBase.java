/*
 * Base class whose int constructor ignores its argument and runs the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class ParameterizedBase {
    public ParameterizedBase(int i) {
        this();
    }

    public ParameterizedBase() {
    }
}
