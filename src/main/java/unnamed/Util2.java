package unnamed;

/** Small helpers of the media code: comparing and bounding numbers. */
public final class Util2 {
    private Util2() {
    }

    public static int compare(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    /** Whether the two values are equal; two nulls are equal. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Whether {@code encoding} (an {@link android.media.AudioFormat} encoding) is linear PCM. */
    public static boolean isLinearPcm(int encoding) {
        switch (encoding) {
            case android.media.AudioFormat.ENCODING_PCM_8BIT:
            case android.media.AudioFormat.ENCODING_PCM_16BIT:
            case android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED:
            case android.media.AudioFormat.ENCODING_PCM_32BIT:
            case android.media.AudioFormat.ENCODING_PCM_FLOAT:
                return true;
            default:
                return false;
        }
    }

    /** The bytes of one frame of {@code channelCount} samples of a linear PCM {@code encoding}. */
    public static int pcmFrameSize(int encoding, int channelCount) {
        switch (encoding) {
            case android.media.AudioFormat.ENCODING_PCM_8BIT:
                return channelCount;
            case android.media.AudioFormat.ENCODING_PCM_16BIT:
                return channelCount * 2;
            case android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return channelCount * 3;
            case android.media.AudioFormat.ENCODING_PCM_32BIT:
            case android.media.AudioFormat.ENCODING_PCM_FLOAT:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException("Not linear PCM: " + encoding);
        }
    }
}
