/*
 * Singleton namespace named "NetworkLib", registered under the media delivery platform type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NetworkLibModule extends AbstractNamespace {
    public static final NetworkLibModule INSTANCE = new NetworkLibModule();
    
    public NetworkLibModule() {
        super("NetworkLib", PlatformType.MEDIA_DELIVERY_PLATFORM);
    }
}
