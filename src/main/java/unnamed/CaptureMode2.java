/*
 * Lists three capture modes: preview, video recording and photo capture.
 */
package unnamed;

public enum CaptureMode2 {
    PREVIEW,
    VIDEO_RECORDING,
    PHOTO_CAPTURE
}
