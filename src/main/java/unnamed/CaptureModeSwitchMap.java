/*
 * Maps each CaptureMode2 constant's ordinal to a switch case number 1 to 3; any constant not
 * listed stays 0.
 */
package unnamed;

public abstract class CaptureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureMode = new int[CaptureMode2.values().length];

    static {
        $SwitchMap$unnamed$CaptureMode[CaptureMode2.PREVIEW.ordinal()] = 1;
        $SwitchMap$unnamed$CaptureMode[CaptureMode2.VIDEO_RECORDING.ordinal()] = 2;
        $SwitchMap$unnamed$CaptureMode[CaptureMode2.PHOTO_CAPTURE.ordinal()] = 3;
    }
}
