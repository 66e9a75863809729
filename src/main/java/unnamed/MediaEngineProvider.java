package unnamed;

import android.util.Log;

import com.belrorix.camerakit.internal.*;

public final class MediaEngineProvider extends AbstractNamespace {

    public final static MediaEngineProvider INSTANCE = new MediaEngineProvider();
    
    public MediaEngineProvider() {
        super("MediaEngine", PlatformType.CORE_CAMERA);
    }

    /**
     * Writes message to the platform log under this namespace's name.
     */
    public final void log(String message) {
        Log.i(this.name, message);
    }
}
