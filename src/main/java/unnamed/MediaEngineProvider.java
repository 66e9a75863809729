package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MediaEngineProvider extends AbstractNamespace {

    public final static MediaEngineProvider INSTANCE = new MediaEngineProvider();
    
    public MediaEngineProvider() {
        super("MediaEngine", PlatformType.CORE_CAMERA);
    }
}
