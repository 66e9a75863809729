/*
 * Passes recording lifecycle callbacks into an ImageProcessorSession. A created surface is
 * attached as its output, and the start of recording stamps the session clock time and marks its
 * recorder started. A failure closes the session; the remaining callbacks do nothing.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import java.util.concurrent.TimeUnit;

public final class VideoRecordingListener implements RecordingCallback {

    public final ImageProcessorSession recorder;

    public VideoRecordingListener(ImageProcessorSession imageProcessorSession) {
        recorder = imageProcessorSession;
    }

    @Override
    public final void onMetricsReported(RecordingMetrics recordingMetrics) {
        Intrinsics.checkNotNullParameter(recordingMetrics, "recordingMetrics");
        recordingMetrics.toString();
    }

    @Override
    public final void onMimeTypeSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "videoMimeType");
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onRecordingFailed(FailureWrapper failureWrapper) {
        Intrinsics.checkNotNullParameter(failureWrapper, "failureCode");
        failureWrapper.toString();
        // A failed recording closes the whole session, not just its recorder.
        recorder.close();
    }

    @Override
    public final void onRecordingReady() {
    }

    @Override
    public final void onRecordingStarted() {
        ImageProcessorSession imageProcessorSession = recorder;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // The timestamp is the session clock's elapsed time in nanoseconds, taken before the
        // recorder is marked started.
        imageProcessorSession.timestamp = imageProcessorSession.clock.getElapsed(timeUnit);
        recorder.recorder.markStarted();
    }

    @Override
    public final void onRecordingStopped() {
    }

    @Override
    public final void onReleased() {
    }

    @Override
    public final void onSurfaceCreated(Surface surface) {
        surface.toString();
        ImageProcessorSession.attachOutput(recorder, surface);
    }
}
