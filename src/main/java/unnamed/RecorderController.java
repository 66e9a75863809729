package unnamed;

import com.belrorix.camerakit.internal.Releasable;

/**
 * Controls a recorder; releasing the controller releases the recorder it holds.
 */
public class RecorderController {
    public Releasable recorder;

    public static void release(RecorderController controller) {
        Releasable recorder = controller.recorder;
        if (recorder != null) {
            recorder.release();
        }
    }
}
