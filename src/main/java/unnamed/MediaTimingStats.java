/*
 * Mutable holder for recording-pipeline timings and counters; toString renders every field as
 * name=value pairs separated by commas.
 */
package unnamed;

public final class MediaTimingStats {

    /**
     * -1 marks a value not yet recorded. Every long and int field starts there, while
     * noiseSuppressorEnabled starts false.
     */
    public long mixerInitDelayMs = -1L;
    public long videoEncoderInitDelayMs = -1L;
    public long audioEncoderInitDelayMs = -1L;
    public long audioRecorderInitDelayMs = -1L;
    public long audioRecordStartDelayMs = -1L;
    public long audioRecordDurationMs = -1L;
    public long audioLastTimestampMs = -1L;
    public long videoLastFrameTimestampMs = -1L;
    public long audioAbortPaddingDelayMs = -1L;
    public long maxAudioEncodeBufferSize = -1L;
    public int outOfOrderVideoFrameCount = -1;
    public boolean noiseSuppressorEnabled;

    @Override
    public final String toString() {
        // Output order differs from declaration order: noiseSuppressorEnabled appears right after
        // audioRecorderInitDelayMs. A fresh instance starts with "mixerInitDelayMs=-1,
        // videoEncoderInitDelayMs=-1".
        return TextUtils2.newBuilder("mixerInitDelayMs=").append(this.mixerInitDelayMs).append(", videoEncoderInitDelayMs=").append(this.videoEncoderInitDelayMs).append(", audioEncoderInitDelayMs=").append(this.audioEncoderInitDelayMs).append(", audioRecorderInitDelayMs=").append(this.audioRecorderInitDelayMs).append(", noiseSuppressorEnabled=").append(this.noiseSuppressorEnabled).append(", audioRecordStartDelayMs=").append(this.audioRecordStartDelayMs).append(", audioRecordDurationMs=").append(this.audioRecordDurationMs).append(", audioLastTimestampMs=").append(this.audioLastTimestampMs).append(", videoLastFrameTimestampMs=").append(this.videoLastFrameTimestampMs).append(", audioAbortPaddingDelayMs=").append(this.audioAbortPaddingDelayMs).append(", maxAudioEncodeBufferSize=").append(this.maxAudioEncodeBufferSize).append(", outOfOrderVideoFrameCount=").append(this.outOfOrderVideoFrameCount).toString();
    }
}
