/*
 * Abstract base whose int constructor ignores its argument and simply calls the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaults2 {
    public AbstractDefaults2() {
    }

    public AbstractDefaults2(int i) {
        this();
    }
}
