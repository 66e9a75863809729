/*
 * Releases a VideoRecorder's resources in a fixed order and fills its MediaTimingStats. The muxer
 * stops first, then the async encoder components, the video encoder and the audio recorder are
 * released. Stats are read after those releases. The noise suppressor, timers, scheduler and media
 * session follow. The stats reporter runs in a finally block, so a report goes out even when a
 * step throws.
 */
package unnamed;

import android.media.audiofx.NoiseSuppressor;

import java.util.HashMap;

public final class ReleaseResourcesTask extends AbstractLambda implements ResultSupplier {
    public final VideoRecorder recorder;

    public ReleaseResourcesTask(VideoRecorder recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        try {
            if (recorder.muxer != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(recorder.config.tag);
                sb.append("#releaseMuxer");
                TraceCompat2.startTrace();
                try {
                    // An IllegalStateException from stopping the muxer is swallowed so the
                    // remaining releases still run.
                    VideoRecorder.getMuxerWrapper(recorder).stop();
                } catch (IllegalStateException ignored) {
                    StopErrorHandler handler = StopErrorHandler.instance;
                }
            }
            AsyncComponents asyncComponents = recorder.asyncComponents;
            if (asyncComponents != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(recorder.config.tag);
                sb2.append("#releaseAsyncComponents");
                TraceCompat2.startTrace();
                AsyncVideoEncoder asyncVideoEncoder = asyncComponents.encoder;
                // runAll runs the dispose, flush and release actions on the async encoder and
                // returns an Exception instead of throwing it. A non-null one is rethrown below,
                // which skips every later release but not the final report.
                Exception error = Preconditions2.runAll(new ResultSupplier[]{new DisposeBlock(asyncVideoEncoder), new CacheFlushAction(asyncVideoEncoder), new ReleaseEncoderAction(asyncVideoEncoder)});
                if (error != null) {
                    // T is inferred as RuntimeException here and the cast in sneakyThrow is
                    // erased, so the exception leaves as it is. The leading throw only tells the
                    // compiler this path ends.
                    throw sneakyThrow(error);
                }
                PriorWindowSurface priorWindowSurface = asyncComponents.encoder.session;
                if (priorWindowSurface != null) {
                    priorWindowSurface.release();
                }
            }
            VideoEncoder encoderToRelease = recorder.videoEncoder;
            if (encoderToRelease != null) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(recorder.config.tag);
                sb4.append("#releaseVideoEncoder");
                TraceCompat2.startTrace();
                encoderToRelease.release();
            }
            if (recorder.audioEncoder != null) {
                recorder.audioRecorderLazy.getValue();
            }
            StringBuilder sb6 = new StringBuilder();
            sb6.append(recorder.config.tag);
            sb6.append("#releaseAudioRecorder");
            TraceCompat2.startTrace();
            AudioRecorder recorderToRelease = recorder.audioRecorder;
            if (recorderToRelease != null) {
                recorderToRelease.release();
            }
            MediaTimingStats mediaTimingStats = recorder.timingStats;
            if (recorder.asyncComponents != null) {
                // Microseconds become milliseconds by integer division, which truncates: 3,500,999
                // µs becomes 3500 ms. The out-of-order count is then set to -1 on this path.
                mediaTimingStats.videoLastFrameTimestampMs = VideoRecorder.getMuxerWrapper(recorder).getLastTimestampUs() / 1000L;
                CollectionUtils.assertReleased();
                mediaTimingStats.outOfOrderVideoFrameCount = -1;
            }
            // When a video encoder exists, this block runs after the async block and overwrites
            // its last-frame timestamp and out-of-order count.
            VideoEncoder videoEncoder = recorder.videoEncoder;
            if (videoEncoder != null) {
                mediaTimingStats.videoLastFrameTimestampMs = videoEncoder.lastTimestampUs / 1000L;
                // These checks require the encoder to be released and frame metrics to be enabled,
                // which is why its release comes earlier in this method.
                LensesUtils.requireStateWithMessage(videoEncoder.isReleased(), "getEncoderFrameMetrics() should be called after released");
                LensesUtils.requireStateWithMessage(videoEncoder.frameMetricsEnabled, "frame metrics not enabled");
                HashMap hashMap = new HashMap();
                hashMap.put("presentation_time", videoEncoder.presentationTime);
                hashMap.put("encoder_write_to_muxer", videoEncoder.encoderWriteToMuxer);
                hashMap.put("encoder_frame_finished_encoding_time", videoEncoder.encoderFinishedEncodingTime);
                mediaTimingStats.outOfOrderVideoFrameCount = videoEncoder.outOfOrderFrameCount;
            }
            AudioEncoder audioEncoder = recorder.audioEncoder;
            if (audioEncoder != null) {
                // Same µs-to-ms truncation as above; maxAudioEncodeBufferSize is set to -1.
                mediaTimingStats.audioLastTimestampMs = audioEncoder.lastTimestampUs / 1000L;
                mediaTimingStats.maxAudioEncodeBufferSize = -1L;
            }
            AudioRecorder audioRecorder = recorder.audioRecorder;
            if (audioRecorder != null) {
                // bufferedMillis and readTimestamp are copied unchanged into the start-delay and
                // duration fields.
                mediaTimingStats.audioRecordStartDelayMs = audioRecorder.bufferedMillis;
                mediaTimingStats.audioRecordDurationMs = audioRecorder.readTimestamp;
            }
            NoiseSuppressor noiseSuppressor = recorder.noiseSuppressor;
            if (noiseSuppressor != null) {
                noiseSuppressor.release();
            }
            // The task runner and frame timer are cancelled before the scheduler shuts down and
            // the media session is released.
            VideoRecorder.getTaskRunner(recorder).cancel();
            recorder.frameTimer.cancel();
            Scheduler scheduler = recorder.scheduler;
            if (scheduler != null) {
                scheduler.shutdown();
            }
            VideoRecorder.getMediaSession(recorder).release();
            new PostReleaseTask(this);
        } finally {
            // When an earlier step threw, this report may carry partly filled stats.
            VideoRecorder.getStatsReporter(recorder).report(recorder.timingStats);
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
