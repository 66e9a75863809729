package unnamed;

import android.view.Surface;

import com.belrorix.camerakit.internal.Format2;

/** Hears what a video renderer does: its decoder, formats, frames and output size. */
public interface VideoEventListener {
    void onVideoEnabled(DecoderStats counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format2 format);

    /** {@code count} frames were dropped in the {@code elapsedMs} since the last report. */
    void onVideoFrameRendered(int count, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDisabled(DecoderStats counters);
}
