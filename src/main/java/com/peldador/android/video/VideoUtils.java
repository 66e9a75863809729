package com.peldador.android.video;

/**
 * The output settings of the videos the app composes: square frames of getVideoSize pixels a side.
 */
public class VideoUtils {
    private static final int VIDEO_SIZE = 480;
    private static final int BIT_RATE = 2000000;
    private static final int HIGH_BIT_RATE = 12000000;
    private static final int HIGH_VIDEO_SIZE = 720;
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

    /** The bit rate of recorded video: the composed videos' rate, or 12 Mbit/s for high quality. */
    public static int getEncodingBitrate(boolean highBitrate) {
        return highBitrate ? HIGH_BIT_RATE : BIT_RATE;
    }

    /**
     * The frame size of recorded video: square, getVideoSize pixels a side, or 720 for high
     * quality, whatever the display's rotation.
     */
    public static android.graphics.Point getRecordingSize(int displayRotation, boolean highBitrate) {
        int side = highBitrate ? HIGH_VIDEO_SIZE : VIDEO_SIZE;
        return new android.graphics.Point(side, side);
    }
}
