/*
 * Shared singleton of AbstractLensState, built by passing marker 0 to the superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptions2 extends AbstractLensState {
    public static final DefaultOptions2 INSTANCE = new DefaultOptions2();

    public DefaultOptions2() {
        super(0);
    }
}
