/*
 * Shared EnumType value carrying the name "LIVE_CAMERA", exposed as INSTANCE.
 */
package unnamed;

public final class LiveCameraLensSource extends EnumType {
    public static final LiveCameraLensSource INSTANCE = new LiveCameraLensSource();

    public LiveCameraLensSource() {
        super("LIVE_CAMERA");
    }
}
