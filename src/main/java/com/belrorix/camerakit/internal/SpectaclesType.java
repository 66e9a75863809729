/*
 * Shared TypeKinds instance built with the name SPECTACLES and the value 0.
 */
package com.belrorix.camerakit.internal;

public final class SpectaclesType extends TypeKinds {
    public static final SpectaclesType INSTANCE = new SpectaclesType();

    public SpectaclesType() {
        super("SPECTACLES", 0);
    }
}
