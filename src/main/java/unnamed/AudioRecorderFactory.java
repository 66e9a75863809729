/*
 * Creates a microphone recorder at 44100 Hz, mono, 16-bit PCM, with a buffer of the platform's
 * minimum size, and wraps it with a matching buffer supplier in an AudioRecorder.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioRecorderFactory {
    public static AudioStream<byte[]> createAudioSource() {
        PcmEncoding encoding = PcmEncoding.PCM_16;
        int minBufferSize;
        int i = minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
        AudioRecord record = new AudioRecord(1, 44100, 16, 2, minBufferSize);
        boolean z = false;
        // State 1 is STATE_INITIALIZED; otherwise the recorder is released before throwing.
        if (record.getState() == 1) { z = true; }
        if (z) {
            AudioFormat2<byte[]> format = new AudioFormat2<>(encoding, i, TypeRegistry.INSTANCE.classOf(byte[].class));
            RecordingBufferSupplier bufferSupplier = new RecordingBufferSupplier(format, record);
            return new AudioRecorder<>(record, bufferSupplier);
        }
        record.release();
        throw new IllegalStateException("Check failed.".toString());
    }
}
