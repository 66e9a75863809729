/*
 * Recorder error categories, each carrying its own constant name as its label.
 */
package unnamed;

public enum RecorderErrorType implements ErrorCategory {
    CODEC_EXHAUSTED,
    CODEC_PRE_RESET,
    CODEC_RESET,
    CODEC_POST_RESET,
    CODEC_OTHER,

    AUDIO_RECORDER,

    UNKNOWN;

    public final String label;

    RecorderErrorType() {
        label = name();
    }
}
