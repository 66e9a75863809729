/*
 * Keeps a shared INSTANCE of the TypeKinds named TRAY, built with 0.
 */
package com.belrorix.camerakit.internal;

public final class TrayKind extends TypeKinds {
    public static final TrayKind INSTANCE = new TrayKind();

    public TrayKind() {
        super("TRAY", 0);
    }
}
