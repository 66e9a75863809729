/*
 * Stateless shared ArEvent instance created through the superclass constructor with zero.
 */
package com.belrorix.camerakit.internal;

public final class EmptySource extends ArEvent {
    public static final EmptySource INSTANCE = new EmptySource();

    public EmptySource() {
        super(0);
    }
}
