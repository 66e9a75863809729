/*
 * Abstract provider whose constructors all end in the superclass constructor called with 0.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractProvider extends BaseProvider {
    public AbstractProvider() {
        super(0);
    }

    public AbstractProvider(int i) {
        this();
    }
}
