package com.peldador.android.video;

/**
 * The output settings of the videos the app composes: square frames of getVideoSize pixels a side.
 */
public class VideoUtils {
    private static final int VIDEO_SIZE = 480;
    private static final int BIT_RATE = 2000000;
    /** One frame each 33,333 µs, as VideoComposer feeds its encoder. */
    private static final int FRAME_RATE = 30;

    public static int getVideoSize() {
        return VIDEO_SIZE;
    }

    public static int getBitRate() {
        return BIT_RATE;
    }

    public static int getFrameRate() {
        return FRAME_RATE;
    }
}
