/*
 * Abstract base class whose int constructor ignores its argument and simply delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseOne2 {
    public AbstractBaseOne2() {
    }

    public AbstractBaseOne2(int i) {
        this();
    }
}
