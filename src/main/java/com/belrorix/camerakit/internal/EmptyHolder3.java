/*
 * Exposes one shared instance and holds no state or behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder3 {
    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
