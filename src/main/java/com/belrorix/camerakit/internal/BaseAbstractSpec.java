/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseAbstractSpec {
    public BaseAbstractSpec() {
    }

    public BaseAbstractSpec(int marker) {
        this();
    }
}
