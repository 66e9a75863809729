/*
 * Shared handler that ignores every native error passed to it.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener implements NativeExceptionHandler {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void handle(NativeError error) {
    }
}
