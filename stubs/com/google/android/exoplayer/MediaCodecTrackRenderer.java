// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.MediaCodecTrackRenderer), which no
// reachable registry serves. The renderer is not rebuilt; the code uses only its decoder error.
package com.google.android.exoplayer;

public abstract class MediaCodecTrackRenderer {

    /** A decoder could not be set up. */
    public static class DecoderInitializationException extends Exception {
    }
}
