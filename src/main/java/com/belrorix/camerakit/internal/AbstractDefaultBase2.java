/*
 * Abstract base whose int constructor ignores its argument and runs this().
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultBase2 {
    public AbstractDefaultBase2() {
    }

    public AbstractDefaultBase2(int marker) {
        this();
    }
}
