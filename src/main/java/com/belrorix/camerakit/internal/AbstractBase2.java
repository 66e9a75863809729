/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase2 {

    public AbstractBase2() {
    }

    public AbstractBase2(int ignored) {
        this();
    }
}
