/*
 * Single kind named LEGACY with value 0, shared through INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class LegacyKind extends TypeKinds {
    public static final LegacyKind INSTANCE = new LegacyKind();

    public LegacyKind() {
        super("LEGACY", 0);
    }
}
