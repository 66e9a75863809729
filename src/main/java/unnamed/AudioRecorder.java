/*
 * Feeds PCM audio into a processing stage, stamping each write with a presentation time derived
 * from the bytes already written. The constructor opens an audio source sized from the format and
 * throws a PlaybackException if it cannot be created or reports nothing available. readFully
 * pushes caller data into the stage, while processFrame inserts 2048-byte silent blocks when
 * wall-clock time outruns the written audio; both advance the shared bytesRead timeline. release
 * frees the source and detaches the stage.
 */
package unnamed;

import android.media.AudioRecord;

import com.belrorix.camerakit.internal.*;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class AudioRecorder extends MediaComponent {
    public static AtomicInteger instanceCount = new AtomicInteger(0);
    public ProcessingTarget stage;
    public long lastTickMillis;
    public long bufferedMillis;
    public long readTimestamp;
    public long writeTimestamp;
    /**
     * Total bytes accepted by the stage; every write timestamp is computed from it.
     */
    public int bytesRead = 0;
    public boolean paused = false;
    public volatile boolean stopped = false;
    public boolean recording = false;
    public boolean started = false;
    public boolean failed = false;
    public final LogContext logger;
    public final RecorderCallback callback;
    public final Clock2 clock;
    public AudioFormatSpec format;
    public int minBufferSize;
    public byte[] buffer;
    public AudioSource audioRecord;
    public final long frameDurationMillis;

    public AudioRecorder(CacheKey cacheKey, AudioFormatSpec format, RecorderCallback callback) {
        super(cacheKey);
        Clock2 clock = ComponentHolder.getComponent();
        try {
            this.logger = new LogContext("AudioRecorder", cacheKey);
            this.callback = callback;
            this.clock = clock;
            this.format = format;
            // The larger of the platform minimum and 100 ms of audio is used.
            this.minBufferSize = Math.max(AudioRecord.getMinBufferSize(format.sampleRate, format.channelConfig, format.encoding), bytesForDuration(format, 100L));
            this.buffer = new byte[2048];
            AudioSource source;
            try {
                source = new AudioRecordWrapper(format.sampleRate, format.channelConfig, format.encoding, this.minBufferSize);
            } catch (Exception e) {
                RecorderErrorType recorderErrorType = RecorderErrorType.AUDIO_RECORDER;
                throw new PlaybackException("Failed to create AudioRecorder", e);
            }
            this.audioRecord = source;
            // A source reporting 0 available is treated as uninitialized and is released before
            // throwing, so it is not left open.
            if (source.available() == 0) {
                Arrays.copyOf(new Object[]{format}, 1);
                release();
                RecorderErrorType recorderErrorType = RecorderErrorType.AUDIO_RECORDER;
                throw new PlaybackException("AudioRecord uninitialized", null);
            }
            Arrays.copyOf(new Object[]{format}, 1);
            // Length of one 2048-byte block in milliseconds, used by processFrame as slack before
            // padding with silence.
            this.frameDurationMillis = format.durationUs(2048) / 1000L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * For 44100 Hz, bitsPerSample() of 16, stereo and 100 ms: 705600 × 2 / 8 = 176400 bytes/s, ×
     * 100 / 1000 = 17640 bytes. Any other channel mask yields 0.
     */
    public final int bytesForDuration(AudioFormatSpec format, long millis) {
        int sampleRate = format.sampleRate;
        int bitsPerSecond = format.bitsPerSample() * sampleRate;
        int channelConfig = format.channelConfig;
        // 12 is CHANNEL_IN_STEREO, 16 is CHANNEL_IN_MONO
        int size = (int) (bitsPerSecond * (channelConfig != 12 ? channelConfig != 16 ? 0 : 1 : 2) / 8 * millis / 1000L);
        // round up to an even byte count
        return (size & 1) == 1 ? size + 1 : size;
    }

    @Override
    public final String getLogTag() {
        return this.logger.tag;
    }

    public final FrameState processFrame() {
        long timestampMillis = this.format.durationUs(this.bytesRead) / 1000L;
        // With 500 ms written and 11 ms blocks, nothing happens until more than 511 ms have passed
        // since lastTickMillis.
        if (System.currentTimeMillis() - this.lastTickMillis <= this.frameDurationMillis + timestampMillis || !((ProcessingStage) this.stage).isReady()) {
            return FrameState.NO_OP;
        }
        byte[] silence = new byte[2048];
        Arrays.fill(silence, (byte) 0);
        // bytesRead advances only by what the stage accepted.
        this.bytesRead += ((ProcessingStage) this.stage).write(silence, 0, 2048, this.format.durationUs(this.bytesRead), 0);
        return FrameState.FRAME_PROCESSED;
    }

    @Override
    public final void release() {
        Arrays.copyOf(new Object[]{Boolean.valueOf(this.stopped), Boolean.valueOf(this.recording)}, 2);
        AudioSource audioSource = this.audioRecord;
        LensesUtils.requireNonNullQuiet(audioSource);
        audioSource.release();
        this.audioRecord = null;
        // With stage cleared, processFrame and readFully must not be called afterwards.
        this.stage = null;
    }

    public final void readFully(byte[] data, int length) {
        long startMillis = System.currentTimeMillis();
        int offset = 0;
        while (offset < length) {
            if (!((ProcessingStage) this.stage).isReady()) {
                // While the stage is not ready this busy-waits, returning one second after the
                // call began and leaving the rest of the data unwritten.
                if (System.currentTimeMillis() - startMillis > 1000L) {
                    return;
                }
                continue;
            }
            long timestamp = this.format.durationUs(this.bytesRead);
            int written = ((ProcessingStage) this.stage).write(data, offset, length - offset, timestamp, 0);
            this.bytesRead += written;
            offset += written;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so the original throwable propagates; the return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
