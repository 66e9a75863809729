// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.MediaCodecVideoTrackRenderer), which no
// reachable registry serves. The renderer is not rebuilt; the code uses only its listener.
package com.google.android.exoplayer;

import android.media.MediaCodec;
import android.view.Surface;

public abstract class MediaCodecVideoTrackRenderer extends MediaCodecTrackRenderer {

    /** Video decoder events. */
    public interface EventListener {

        void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onDrawnToSurface(Surface surface);

        void onDroppedFrames(int count, long elapsedMs);

        void onDecoderInitializationError(DecoderInitializationException error);

        void onCryptoError(MediaCodec.CryptoException error);
    }
}
