/*
 * Abstract lens event base: both constructors end in the superclass constructor with 0, and the
 * int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensEvent extends AbstractSingleton {
    public AbstractLensEvent() {
        super(0);
    }

    public AbstractLensEvent(int marker) {
        this();
    }
}
