/*
 * The shared TypeKinds instance, constructed with the name OVERLAY and 0.
 */
package com.belrorix.camerakit.internal;

public final class OverlayKind extends TypeKinds {
    public static final OverlayKind INSTANCE = new OverlayKind();

    public OverlayKind() {
        super("OVERLAY", 0);
    }
}
