/*
 * The HOME type kind; it passes HOME and 0 to the TypeKinds constructor.
 */
package com.belrorix.camerakit.internal;

public final class HomeKind extends TypeKinds {
    public static final HomeKind INSTANCE = new HomeKind();

    public HomeKind() {
        super("HOME", 0);
    }
}
