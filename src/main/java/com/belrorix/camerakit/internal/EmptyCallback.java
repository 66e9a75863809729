/*
 * Singleton subclass of AbstractBase4, built by passing 0 to the base constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCallback extends AbstractBase4 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }
}
