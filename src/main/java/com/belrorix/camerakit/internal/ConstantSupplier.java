/*
 * Stateless LensMarker implementation shared through the single INSTANCE field.
 */
package com.belrorix.camerakit.internal;

public final class ConstantSupplier implements LensMarker {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();
}
