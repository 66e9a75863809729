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

    /**
     * The index of the last element below {@code value} (or equal to it, if {@code inclusive}) in the
     * sorted {@code array}; -1 if there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return -(index + 2);
        }
        if (inclusive) {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            return index;
        }
        while (index >= 0 && array[index] == value) {
            index--;
        }
        return index;
    }

    /**
     * The index of the first element above {@code value} (or equal to it, if {@code inclusive}) in the
     * sorted {@code array}; {@code array.length} if there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index > 0 && array[index - 1] == value) {
            index--;
        }
        if (inclusive) {
            return index;
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return index;
    }

    /** The index of the first element above {@code value} in the sorted {@code list}; its size if none. */
    public static <T extends Comparable<? super T>> int ceilingIndex(java.util.List<? extends T> list, T value) {
        int index = java.util.Collections.binarySearch(list, value);
        if (index < 0) {
            return ~index;
        }
        while (index < list.size() && list.get(index).compareTo(value) == 0) {
            index++;
        }
        return index;
    }

    /** The index of the last element not above {@code value} in the sorted {@code list}; -1 if none. */
    public static <T extends Comparable<? super T>> int floorIndex(java.util.List<? extends T> list, T value) {
        int index = java.util.Collections.binarySearch(list, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (index + 1 < list.size() && list.get(index + 1).compareTo(value) == 0) {
            index++;
        }
        return index;
    }

    /** The text lower-cased without the device's locale (null stays null), as format keys compare. */
    public static String normalize(String text) {
        return text == null ? null : text.toLowerCase(java.util.Locale.US);
    }
}
