/*
 * HandlerKind implementation with no state or members, exposed as a shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHandler implements HandlerKind {

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
