/*
 * The shared TypeKinds instance, constructed with the name PRIMARY and 0.
 */
package com.belrorix.camerakit.internal;

public final class PrimaryKind extends TypeKinds {
    public static final PrimaryKind INSTANCE = new PrimaryKind();

    public PrimaryKind() {
        super("PRIMARY", 0);
    }
}
