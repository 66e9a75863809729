/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase3 {
    public AbstractBase3() {
    }

    public AbstractBase3(int ignored) {
        this();
    }
}
