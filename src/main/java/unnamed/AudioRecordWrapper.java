/*
 * Adapts an AudioRecord that captures from the camcorder audio source to the AudioSource
 * interface. Each method forwards to one recorder call or reads one flag.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordWrapper implements AudioSource {
    public final AudioRecord record;

    public AudioRecordWrapper(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        this.record = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, sampleRate, channelConfig, audioFormat, bufferSize);
    }

    @Override
    public int available() {
        // Returns the AudioRecord state code from getState.
        return this.record.getState();
    }

    @Override
    public int writeBytes(byte[] signal, int start, int end, int overlap) {
        // Calls the four-argument AudioRecord read, so end is taken as the byte count and overlap
        // as the read mode.
        return this.record.read(signal, start, end, overlap);
    }

    @Override
    public boolean isActive() {
        // Reads a static build flag; the recorder itself is not queried.
        return BuildVersionFlags.hasRuntimePermissions;
    }

    @Override
    public int getPosition() {
        // Returns the recorder's audio session id.
        return this.record.getAudioSessionId();
    }

    @Override
    public int getCapacity() {
        // Returns the recording state code from getRecordingState.
        return this.record.getRecordingState();
    }

    @Override
    public void flush() {
        // Starts recording on the wrapped recorder.
        this.record.startRecording();
    }

    @Override
    public int read(byte[] psa, int pos, int len) {
        return record.read(psa, pos, len);
    }

    @Override
    public void release() {
        record.release();
    }

    @Override
    public void stop() {
        record.stop();
    }
}
