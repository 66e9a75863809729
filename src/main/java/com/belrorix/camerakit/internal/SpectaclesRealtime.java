/*
 * Singleton TypeKinds value named SPECTACLES_RT, created with 0 as its second argument.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesRealtime extends TypeKinds {
    public static final SpectaclesRealtime INSTANCE = new SpectaclesRealtime();

    public SpectaclesRealtime() {
        super("SPECTACLES_RT", 0);
    }
}
