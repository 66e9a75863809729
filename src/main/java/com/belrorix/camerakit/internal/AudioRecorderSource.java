/*
 * Reads PCM audio from an AudioSink into pooled 2048-byte direct buffers and emits each read as an
 * AudioFrame through errorRelay. Each frame is timestamped from the running byte count, converted
 * with audioConfig. createSourceObservable wires the recording lifecycle and routes its failures
 * to the same relay, while readFrame is the per-read step. On the first usable read, readFrame
 * updates the clock head time and calls drainRemaining, which emits zero-filled frames so the
 * stream begins at the clock's STARTED position. audioRecorder and audioConfig start null and must
 * be assigned before readFrame, millisToBytes or calculateMinBufferSize reach them, or those
 * methods throw.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import androidx.core.util.Pools;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class AudioRecorderSource implements RecorderSource {

    /**
     * Capacity of every direct buffer this class allocates, and the largest size of a single
     * silence frame emitted by drainRemaining.
     */
    private static final int MEDIACODEC_MAX_AUDIO_FRAME_SIZE = 2048;

    public final AudioClock audioClock;
    public final AudioDataSource dataSource;
    public final Token options;
    public final MediaTransactionLog logger;
    /**
     * Thread-safe pool sized for 20 buffers; readFrame takes from it and allocates a new buffer
     * only when the pool is empty.
     */
    public final Pools.SynchronizedPool<PooledByteBuffer> bufferPool;
    /**
     * Receives audio frames through a and errors from the recording chain through onError.
     */
    public final sf8 errorRelay;
    public AudioConfig audioConfig;
    public AudioSink audioRecorder;
    public AtomicBoolean readyFlag;
    /**
     * Set on the first usable read so that the head-time update and silence padding happen once
     * per source.
     */
    public boolean firstFrameReached;
    /**
     * Guards drainRemaining so padding is emitted at most once.
     */
    public boolean started;
    /**
     * Running count of emitted bytes, padding included; each frame's timestamp is bytesToMicros of
     * this value taken before the frame's own bytes are added.
     */
    public int totalBytesRead;
    public NoiseSuppressor noiseSuppressor;
    public boolean enabled;

    public AudioRecorderSource(LensIdentifier lensIdentifier, AudioClock audioClock, AudioDataSource dataSource,
            Token options, RecorderConfig recorderConfig) {
        this.audioClock = audioClock;
        this.dataSource = dataSource;
        this.options = options;
        logger = new MediaTransactionLog("AudioRecorderSource", lensIdentifier);
        bufferPool = new Pools.SynchronizedPool<>(10 * 2);
        readyFlag = new AtomicBoolean(false);
        errorRelay = sf8.n();
    }

    /**
     * Defers enableNoiseSuppressor until the returned stream runs, so audioRecorder only has to be
     * assigned by then.
     */
    public final bl7 enableNoiseSuppressorAsync() {
        return SingleItemStream.a((Callable<Boolean>) () -> AudioRecorderSource.enableNoiseSuppressor(this));
    }

    public final CompletableLifecycleCallbacks createSourceObservable() {
        logger.getClass();
        // Composes the start stage, the isReady check and the stop stage in that order; readyFlag
        // starts false in the constructor.
        CompletableWork completable = new ed1(new StartRecordingStage(this))
                .a((hc0) () -> AudioRecorderSource.isReady(this))
                .a(new ed1(new StopRecordingFunction(this)));
        sf8 errorRelay = this.errorRelay;
        // Failures anywhere in the chain are forwarded to errorRelay rather than handled here.
        return completable.a((ConsumerFunction) error -> {
            errorRelay.onError((Throwable) error);
        });
    }

    /**
     * Reads one buffer from audioRecorder and emits it as a frame, or releases the buffer when
     * nothing was read; every failure is rethrown unchecked.
     */
    public static final void readFrame(AudioRecorderSource source) {
        try {
            int bytesRead;
            // A pool miss allocates a fresh 2048-byte direct buffer tied to this source.
            PooledByteBuffer pooledBuffer = (PooledByteBuffer) source.bufferPool.acquire();
            if (pooledBuffer == null) {
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE);
                IntrinsicChecks.b(allocateDirect, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
                pooledBuffer = new PooledByteBuffer(source, allocateDirect);
            }
            uy6 intRef = new uy6();
            boolean shouldDrain;
            // Only the very first read, with no bytes counted yet, uses writeBuffer when the sink
            // is playing, and that path sets shouldDrain false so a zero-byte result there does
            // not mark the first frame; every other read uses write with shouldDrain true.
            if (source.totalBytesRead == 0) {
                AudioSink audioSink = source.audioRecorder;
                if (audioSink == null) {
                    IntrinsicChecks.b("audioRecorder");
                    throw null;
                }
                if (audioSink.isPlaying()) {
                    AudioSink audioSink2 = source.audioRecorder;
                    if (audioSink2 != null) {
                        ByteBuffer buffer2 = pooledBuffer.getBuffer();
                        intRef.b = audioSink2.writeBuffer(
                                pooledBuffer.getBuffer().remaining(),
                                buffer2
                        );
                        shouldDrain = false;
                    } else {
                        IntrinsicChecks.b("audioRecorder");
                        throw null;
                    }
                } else {
                    AudioSink audioSink3 = source.audioRecorder;
                    if (audioSink3 != null) {
                        ByteBuffer buffer = pooledBuffer.getBuffer();
                        intRef.b = audioSink3.write(
                                pooledBuffer.getBuffer().remaining(),
                                buffer
                        );
                        shouldDrain = true;
                    } else {
                        IntrinsicChecks.b("audioRecorder");
                        throw null;
                    }
                }
            } else {
                AudioSink audioSink4 = source.audioRecorder;
                if (audioSink4 != null) {
                    ByteBuffer buffer = pooledBuffer.getBuffer();
                    intRef.b = audioSink4.write(
                            pooledBuffer.getBuffer().remaining(),
                            buffer
                    );
                    shouldDrain = true;
                } else {
                    IntrinsicChecks.b("audioRecorder");
                    throw null;
                }
            }
            bytesRead = intRef.b;
            StringBuilder returnCode;
            // -3 and -2 match AudioRecord's ERROR_INVALID_OPERATION and ERROR_BAD_VALUE codes;
            // both abort the read with an AudioRecordException.
            if (bytesRead == -3) {
                returnCode = StringBuilders.newBuilder("ERROR_INVALID_OPERATION. the object wasn't properly initialized. firstFrameReached: ")
                        .append(source.firstFrameReached).append(", state: ");
                AudioSink recorder = source.audioRecorder;
                if (recorder != null) {
                    String errorMessage = returnCode.append(recorder.getState()).toString();
                    throw new AudioRecordException(errorMessage, null, null, 6);
                }
                IntrinsicChecks.b("audioRecorder");
                throw null;
            }
            if (bytesRead == -2) {
                throw new AudioRecordException(
                        "ERROR_BAD_VALUE. the parameters don't resolve to valid data and indexes", null, null, 6
                );
            }
            if (bytesRead >= 0) {
                source.options.getClass();
                // First-frame handling runs once, on a positive read or on any non-negative read
                // from the write path. It updates the tracker's head time only when
                // computeHeadTime returns non-null, then pads silence before this frame is
                // timestamped.
                if (!source.firstFrameReached && (shouldDrain || intRef.b > 0)) {
                    source.logger.getClass();
                    source.firstFrameReached = true;
                    AudioClock audioClock = source.audioClock;
                    AudioSink recorder = source.audioRecorder;
                    if (recorder != null) {
                        AudioConfig config = source.audioConfig;
                        if (config != null) {
                            audioClock.getClass();
                            Number updateHeadTime = AudioClock.computeHeadTime(recorder, config);
                            if (updateHeadTime != null) {
                                source.audioClock.getTracker().updateHeadTime(updateHeadTime.longValue());
                            }
                            // Passing this read's byte count lets drainRemaining subtract it, so
                            // after padding plus this frame, totalBytesRead equals the byte
                            // position of the STARTED timestamp.
                            source.drainRemaining(intRef.b);
                        } else {
                            IntrinsicChecks.b("audioConfig");
                            throw null;
                        }
                    } else {
                        IntrinsicChecks.b("audioRecorder");
                        throw null;
                    }
                }
                // Example: with 8820 bytes already counted and a 2048-byte read, the frame is
                // stamped bytesToMicros(8820) and the count becomes 10868. A zero-byte read
                // releases the buffer and emits nothing.
                if (intRef.b > 0) {
                    bytesRead = intRef.b;
                    AudioConfig config2 = source.audioConfig;
                    if (config2 == null) {
                        IntrinsicChecks.b("audioConfig");
                        throw null;
                    }
                    long timestamp = config2.bytesToMicros(source.totalBytesRead);
                    AudioFrame audioFrame = new AudioFrame(pooledBuffer, bytesRead, timestamp);
                    source.errorRelay.a(audioFrame);
                    source.totalBytesRead += bytesRead;
                } else {
                    pooledBuffer.release();
                }
                return;
            }
            // Any other negative code is reported together with its value.
            String errorMessage = IntrinsicChecks.e(intRef.b, "unknown exception in AudioRecorder, bytesRead: ");
            throw new AudioRecordException(errorMessage, null, null, 6);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    // Pads the stream with empty frames from the recording start up to the first captured frame.
    public final void drainRemaining(int i) {
        TraceLogger.logger.logInfo("");
        // Only the first call pads; later calls just log.
        if (started) {
            logger.getClass();
        } else {
            started = true;
            AudioClock audioClock = this.audioClock;
            options.getClass();
            // -1 means no STARTED timestamp exists, so nothing is padded.
            long startedAt = audioClock.getStateTimestamp(PlaybackState2.STARTED);
            if (startedAt == -1) {
                logger.getClass();
            } else {
                // Example: startedAt 100 gives 8820 bytes, and with i 2048 and nothing counted,
                // toAdd is 6772; a zero or negative toAdd skips the loop below and emits no
                // frames.
                int toAdd = millisToBytes(startedAt) - i - totalBytesRead;
                AvSyncMetrics metrics = this.audioClock.metrics;
                TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                if (audioConfig == null) {
                    IntrinsicChecks.b("audioConfig");
                    throw null;
                }
                // The silence duration is recorded in milliseconds (bytes to microseconds to
                // milliseconds) before any frame is emitted.
                metrics.setSilentAudioFramesDurationMs(timeUnit.toMillis(audioConfig.bytesToMicros(toAdd)));
                logger.getClass();
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE);
                IntrinsicChecks.b(allocateDirect, "allocateDirect(MEDIACODEC_MAX_AUDIO_FRAME_SIZE)");
                // One buffer backs every padding frame; it is zero-filled by allocateDirect and
                // never written here.
                ByteBufferWrapper byteBufferWrapper = new ByteBufferWrapper(new ReleasableByteBuffer(allocateDirect));
                // Continuing the 6772-byte example, frames of 2048, 2048, 2048 and 628 bytes are
                // emitted, each stamped from totalBytesRead before that count advances.
                for (int i2 = toAdd; i2 > 0; ) {
                    int min = Math.min(i2, MEDIACODEC_MAX_AUDIO_FRAME_SIZE);
                    ByteBufferRef byteBufferRef = (ByteBufferRef) byteBufferWrapper.value;
                    AudioConfig audioConfig = this.audioConfig;
                    if (audioConfig == null) {
                        IntrinsicChecks.b("audioConfig");
                        throw null;
                    }
                    long timestamp = audioConfig.bytesToMicros(totalBytesRead);
                    AudioFrame audioFrame = new AudioFrame(byteBufferRef, min, timestamp);
                    errorRelay.a(audioFrame);
                    totalBytesRead += min;
                    i2 -= min;
                }
            }
        }
    }

    // 44.1 kHz, 16-bit mono is 88200 bytes per second; the result is rounded up to an even byte count.
    public final int millisToBytes(long j) {
        if (audioConfig == null) {
            IntrinsicChecks.b("audioConfig");
            throw null;
        }
        // The product is computed as a long, then cast to int. Example: 5 ms gives 441, which
        // rounds up to 442; 100 ms gives 8820 unchanged.
        int q = (int) (88200 * j / 1000);
        return (q & 1) == 1 ? q + 1 : q;
    }

    /**
     * Returns the larger of the platform minimum for 44100 Hz, channel config 16 and encoding 2
     * (the AudioFormat values for mono input and 16-bit PCM) and 100 ms of audio, 8820 bytes; a
     * negative error code from getMinBufferSize therefore yields 8820.
     */
    public static final int calculateMinBufferSize(AudioRecorderSource audioRecorderSource) {
        Object audioConfig = audioRecorderSource.audioConfig;
        if (audioConfig == null) {
            IntrinsicChecks.b("audioConfig");
            throw null;
        } else {
            int audioFormat = 2;
            int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, audioFormat);
            int looped = audioRecorderSource.millisToBytes(100L);
            audioRecorderSource.logger.getClass();
            return Math.max(minBufferSize, looped);
        }
    }

    public static final MediaTransactionLog getLogger(AudioRecorderSource source) {
        return source.logger;
    }

    public static final Pools.SynchronizedPool<PooledByteBuffer> getBufferPool(AudioRecorderSource source) {
        return source.bufferPool;
    }

    /**
     * Reads readyFlag atomically, so a value set on another thread is seen here.
     */
    public static final boolean isReady(AudioRecorderSource source) {
        IntrinsicChecks.c(source, "");
        return source.readyFlag.get();
    }

    /**
     * Creates a NoiseSuppressor on the recorder's audio session and keeps it in noiseSuppressor.
     * Returns true only when the effect is already enabled or setEnabled returns 0 (success), and
     * false when the effect is unavailable, creation returns null or an IllegalStateException is
     * thrown. Throws if audioRecorder is unset while the effect is available.
     */
    public static final Boolean enableNoiseSuppressor(AudioRecorderSource source) {
        IntrinsicChecks.c(source, "");
        boolean suppressorEnabled = false;
        if (NoiseSuppressor.isAvailable()) {
            AudioSink audioSink = source.audioRecorder;
            if (audioSink == null) {
                IntrinsicChecks.b("audioRecorder");
                throw null;
            }
            NoiseSuppressor suppressor = NoiseSuppressor.create(audioSink.getAudioSessionId());
            if (suppressor != null) {
                source.noiseSuppressor = suppressor;
                try {
                    suppressorEnabled = suppressor.getEnabled() || suppressor.setEnabled(true) == 0;
                    source.audioClock.getClass();
                    source.logger.getClass();
                } catch (IllegalStateException e) {
                    source.logger.getClass();
                }
            } else {
                source.logger.getClass();
            }
        } else {
            source.logger.getClass();
        }
        return suppressorEnabled;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at runtime, so the original throwable escapes as is; the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
