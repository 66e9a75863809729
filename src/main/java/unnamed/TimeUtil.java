package unnamed;

/** Media time conversions. */
public final class TimeUtil {
    /** The time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** The time of the end of the source. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private TimeUtil() {
    }

    /** Microseconds to milliseconds; the unset and end-of-source times stay as they are. */
    public static long toMediaTime(long timeUs) {
        return (timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE) ? timeUs : timeUs / 1000;
    }
}
