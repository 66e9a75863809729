/*
 * Keeps a shared INSTANCE of the TypeKinds named VIEWER, built with 0.
 */
package com.belrorix.camerakit.internal;

public final class ViewerKind extends TypeKinds {
    public static final ViewerKind INSTANCE = new ViewerKind();

    public ViewerKind() {
        super("VIEWER", 0);
    }
}
