/*
 * Abstract base class whose int constructor discards its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseTwo2 {
    public AbstractBaseTwo2() {
    }

    public AbstractBaseTwo2(int i) {
        this();
    }
}
