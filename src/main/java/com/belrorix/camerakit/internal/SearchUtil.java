package com.belrorix.camerakit.internal;

import android.os.Build;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/** Helpers of the media player: the platform level, equality, binary search and text. */
public final class SearchUtil {
    /** The platform's API level, under each name its callers use. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int API_LEVEL = SDK_INT;
    public static final int SDK_VERSION = SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int VALUE = SDK_INT;
    public static final int value = SDK_INT;

    /** The device, model and maker, and the API level. */
    public static final String DEVICE_INFO =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    private SearchUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Same as {@link #areEqual}. */
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Decodes {@code length} bytes from {@code offset} as UTF-8. */
    public static String a(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    /** The language code of a language tag, or null. */
    public static String normalizeLanguage(String language) {
        return language == null ? null : new Locale(language).getLanguage();
    }

    /** {@code timestamp * multiplier / divisor}, without overflow where the factors divide evenly. */
    public static long scaleValue(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }

    /**
     * The index of the last element not greater than {@code value} (an equal one counts), or -1;
     * with {@code stayInBounds} it is at least 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the first element greater than {@code value}, or the length; with
     * {@code stayInBounds} it is at most the last index.
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {
                // skip the equal elements
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
