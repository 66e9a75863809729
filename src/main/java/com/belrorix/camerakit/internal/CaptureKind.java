/*
 * Holds one shared instance, built by passing "CAPTURE" and 0 to TypeKinds.
 */
package com.belrorix.camerakit.internal;

public final class CaptureKind extends TypeKinds {
    public static final CaptureKind INSTANCE = new CaptureKind();

    public CaptureKind() {
        super("CAPTURE", 0);
    }
}
