/*
 * Abstract base whose int constructor ignores its argument and only delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractInstance {
    public AbstractInstance() {
    }

    public AbstractInstance(int i) {
        this();
    }
}
