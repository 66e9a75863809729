/*
 * Namespace named "Anonymous" of the camera platform type, with INSTANCE as a ready shared object.
 */
package unnamed;

import com.belrorix.camerakit.internal.PlatformType;

public final class AnonymousPlatform extends AbstractNamespace {
    public static final AnonymousPlatform INSTANCE = new AnonymousPlatform();

    public AnonymousPlatform() {
        super("Anonymous", PlatformType.CAMERA_PLATFORM);
    }
}
