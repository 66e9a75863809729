/*
 * Shares one SHARED kind through INSTANCE, passing that name and 0.
 */
package com.belrorix.camerakit.internal;

public final class SharedKind extends TypeKinds {
    public static final SharedKind INSTANCE = new SharedKind();

    public SharedKind() {
        super("SHARED", 0);
    }
}
