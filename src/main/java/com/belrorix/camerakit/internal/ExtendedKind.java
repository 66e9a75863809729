/*
 * A single shared TypeKinds value, created with the name EXTENDED and 0.
 */
package com.belrorix.camerakit.internal;

public final class ExtendedKind extends TypeKinds {
    public static final ExtendedKind INSTANCE = new ExtendedKind();

    public ExtendedKind() {
        super("EXTENDED", 0);
    }
}
