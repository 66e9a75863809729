/*
 * Abstract base whose int constructor ignores its marker and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSource2 {
    public AbstractSource2() {}

    public AbstractSource2(int marker) {
        this();
    }
}
