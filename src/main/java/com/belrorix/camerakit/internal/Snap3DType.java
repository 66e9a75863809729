/*
 * Singleton TypeKinds value, constructed with a type name and index 0.
 */
package com.belrorix.camerakit.internal;

public final class Snap3DType extends TypeKinds {
    public static final Snap3DType INSTANCE = new Snap3DType();

    public Snap3DType() {
        super("SNAP_3D", 0);
    }
}
