/*
 * Shared Marker instance reached through INSTANCE; it holds no fields.
 */
package com.belrorix.camerakit.internal;

public final class NoopSingleton implements Marker {
    public static final NoopSingleton INSTANCE = new NoopSingleton();
}
