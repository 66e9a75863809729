package unnamed;

import android.media.AudioRecord;
import com.belrorix.camerakit.internal.*;

/**
 * No-argument function that builds an AudioRecordReader over a buffer of its own.
 */
public final class RecordingBufferSupplier extends FunctionImpl implements NoArgFunction {

    public final AudioFormat2 config;

    public final AudioRecord recorder;

    public RecordingBufferSupplier(AudioFormat2 config, AudioRecord audioRecord) {
        super(0);
        this.config = config;
        recorder = audioRecord;
    }

    /**
     * Creates a reader with a buffer as large as the configured buffer size.
     */
    @Override
    public final Object invoke() {
        // A new array on every call, so two readers never share a buffer.
        byte[] buf = new byte[config.bufferSize];
        return new AudioRecordReader(this, buf);
    }
}
