/*
 * Singleton namespace with the id empty_page under the media delivery platform, shared through
 * INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyPage extends AbstractNamespace {
    public EmptyPage() {
        super("empty_page", PlatformType.MEDIA_DELIVERY_PLATFORM);
    }

    public static final EmptyPage INSTANCE = new EmptyPage();
}
