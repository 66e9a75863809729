/*
 * Abstract base whose constructors both end in super(0); the int overload delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultBase extends AbstractBase {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        this();
    }
}
