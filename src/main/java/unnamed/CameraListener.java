/*
 * Base listener with a required onMessage callback and an onEvent callback that ignores events
 * unless a subclass overrides it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class CameraListener {
    public static final CameraListener NO_OP = new RefusedStreamReset();

    public abstract void onMessage(CameraMessage cameraMessage);

    public void onEvent(CameraEvent cameraEvent) {
    }
}
