/*
 * Shares one SECONDARY kind through INSTANCE, passing that name and 0 to TypeKinds.
 */
package com.belrorix.camerakit.internal;

public final class SecondaryKind extends TypeKinds {
    public static final SecondaryKind INSTANCE = new SecondaryKind();

    public SecondaryKind() {
        super("SECONDARY", 0);
    }
}
