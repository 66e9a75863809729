/*
 * A shared TypeKinds instance, built with the name NESTED and the number 0.
 */
package com.belrorix.camerakit.internal;

public final class NestedKind extends TypeKinds {
    public static final NestedKind INSTANCE = new NestedKind();

    public NestedKind() {
        super("NESTED", 0);
    }
}
