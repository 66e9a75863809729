/*
 * Abstract base class; the int constructor ignores its argument and chains to this().
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPrimitiveBase {
    public AbstractPrimitiveBase() {
    }

    public AbstractPrimitiveBase(int marker) {
        this();
    }
}
