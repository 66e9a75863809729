/*
 * Keeps a shared INSTANCE of the TypeKinds named UTILITY, built with 0.
 */
package com.belrorix.camerakit.internal;

public final class UtilityKind extends TypeKinds {
    public static final UtilityKind INSTANCE = new UtilityKind();

    public UtilityKind() {
        super("UTILITY", 0);
    }
}
