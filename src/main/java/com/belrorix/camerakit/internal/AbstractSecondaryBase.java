/*
 * Abstract base whose constructors both end in super(0); the int overload delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSecondaryBase extends AbstractSingleton {
    public AbstractSecondaryBase() {
        super(0);
    }

    public AbstractSecondaryBase(int i) {
        this();
    }
}
