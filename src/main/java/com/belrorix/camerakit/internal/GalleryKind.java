/*
 * Shared TypeKinds value built with the name GALLERY and 0.
 */
package com.belrorix.camerakit.internal;

public final class GalleryKind extends TypeKinds {
    public static final GalleryKind INSTANCE = new GalleryKind();

    public GalleryKind() {
        super("GALLERY", 0);
    }
}
