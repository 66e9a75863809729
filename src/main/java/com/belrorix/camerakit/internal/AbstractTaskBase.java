/*
 * Abstract subclass whose constructors both end up passing 0 upward.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTaskBase extends AbstractSingleton {
    public AbstractTaskBase() {
        super(0);
    }

    public AbstractTaskBase(int i) {
        this();
    }
}
