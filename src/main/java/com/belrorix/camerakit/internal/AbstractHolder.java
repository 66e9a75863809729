/*
 * Abstract base whose int constructor ignores its marker and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHolder {
    public AbstractHolder() {}

    public AbstractHolder(int marker) {
        this();
    }
}
