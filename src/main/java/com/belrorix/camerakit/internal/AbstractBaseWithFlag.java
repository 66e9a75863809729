/*
 * Abstract base class whose int constructor ignores its argument and chains to this().
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseWithFlag {
    public AbstractBaseWithFlag() {
    }

    public AbstractBaseWithFlag(int marker) {
        this();
    }
}
