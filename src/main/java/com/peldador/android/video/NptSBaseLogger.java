/*
 * Base for ExoPlayer listeners that tallies bandwidth samples and dropped-frame callbacks and
 * ignores the other video renderer events. onBandwidthSample counts samples and sums bitrate
 * estimates, so a mean estimate is totalBandwidth / sampleCount; two samples of 1000 and 3000 give
 * 4000 / 2 = 2000. reset() zeros the three counters.
 */
package com.peldador.android.video;

import android.media.MediaCodec;
import android.view.Surface;

import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;

/**
 * Base class for the ExoPlayer loggers
 */
public abstract class NptSBaseLogger implements
        MediaCodecVideoTrackRenderer.EventListener,
        BandwidthMeter.EventListener  {

    protected String label;
    protected boolean enabled;
    protected long sampleCount;
    protected double totalBandwidth;
    protected long droppedFrames;

    /**
     * Leaves label and enabled unchanged; with sampleCount back at 0, a mean computed right after
     * would divide by zero.
     */
    protected void reset() {
        sampleCount = 0;
        totalBandwidth = 0d;
        droppedFrames = 0;
    }

    @Override
    public void onDecoderInitialized(final String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // Do nothing
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Do nothing
    }

    @Override
    public void onDrawnToSurface(final Surface surface) {
        // Do nothing
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // Adds one per callback regardless of count. A callback reporting 5 dropped frames raises
        // droppedFrames by 1.
        droppedFrames++;
    }

    @Override
    public void onDecoderInitializationError(final MediaCodecTrackRenderer.DecoderInitializationException error) {
        // Do nothing
    }

    @Override
    public void onCryptoError(final MediaCodec.CryptoException error) {
        // Do nothing
    }

    /* BandwidthMeter.EventListener */

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
        // Only bitrateEstimate feeds the total; elapsedMs and bytes are ignored.
        ++sampleCount;
        totalBandwidth += bitrateEstimate;
    }

    @Override
    public void onContentLength(final long contentLength) {
        // Do nothing
    }
}
