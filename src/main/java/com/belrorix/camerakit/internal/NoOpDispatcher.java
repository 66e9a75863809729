/*
 * Single shared instance of a DispatcherBase subclass constructed with 0.
 */
package com.belrorix.camerakit.internal;

public final class NoOpDispatcher extends DispatcherBase {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();

    public NoOpDispatcher() {
        super(0);
    }
}
