/*
 * Abstract base with two constructors; the int constructor ignores its argument and delegates to
 * the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultBase3 {
    public AbstractDefaultBase3() {
    }

    public AbstractDefaultBase3(int i) {
        this();
    }
}
