/*
 * Defines a shared singleton entity named Anonymous of the camera platform type, passing zero as
 * its third constructor value.
 */
package com.belrorix.camerakit.internal;

public final class AnonymousPlatform extends ProjectEntity {
    public static final AnonymousPlatform INSTANCE = new AnonymousPlatform();

    public AnonymousPlatform() {
        super("Anonymous", PlatformType.CAMERA_PLATFORM, 0);
    }
}
