package unnamed;

/** Small helpers of the media code: equality, clamping, division and null checks. */
public final class ArrayBinarySearch {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    private ArrayBinarySearch() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** {@code numerator / denominator} rounded up. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Same as {@link #equal}. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Returns {@code value}, which the caller knows is not null. */
    public static <T> T castNonNull(T value) {
        return value;
    }

    /** Same as {@link #castNonNull}. */
    public static <T> T nonNull(T value) {
        return value;
    }

    /** Returns {@code value}; a null value throws NullPointerException. */
    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    /** Same as {@link #equal}. */
    public static boolean equalsNullable(Object a, Object b) {
        return equal(a, b);
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The index of the first element above {@code value} (or equal to it, if {@code inclusive}); the length if none. */
    public static int search(long[] array, long value, boolean inclusive) {
        return Util2.binarySearchCeil(array, value, inclusive);
    }

    /**
     * The index of the last element below {@code value} (or equal to it, if {@code inclusive}) in the
     * sorted {@code array}, kept in bounds: 0 if there is none.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Math.max(0, Util2.binarySearchFloor(array, value, inclusive));
    }

    /** The CRC-8 (polynomial 0x07) of {@code bytes} from {@code start} to {@code end}, starting from {@code initialValue}. */
    public static int crc8(byte[] bytes, int start, int end, int initialValue) {
        int crc = initialValue & 0xFF;
        for (int i = start; i < end; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    /**
     * Inflates the readable bytes of {@code input} into {@code output} (from position 0 to its limit);
     * false if they are not one complete zlib stream.
     */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, java.util.zip.Inflater inflater) {
        int left = input.bytesLeft();
        if (left <= 0) {
            return false;
        }
        byte[] data = output.data;
        if (data.length < left) {
            data = new byte[2 * left];
        }
        if (inflater == null) {
            inflater = new java.util.zip.Inflater();
        }
        inflater.setInput(input.data, input.position, left);
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(data, size, data.length - size);
                if (inflater.finished()) {
                    output.reset(data, size);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == data.length) {
                    data = java.util.Arrays.copyOf(data, data.length * 2);
                }
            }
        } catch (java.util.zip.DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    /** A new array holding the items of first, then those of second. */
    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
