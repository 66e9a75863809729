package unnamed;

/**
 * What a timestamp search found: the target (type 0) at a position, or a timestamp and position
 * that lie before (type -2, underestimated) or after (type -1, overestimated) the target.
 */
public final class TimestampSearchResult {
    public final int type;
    public final long timestamp;
    public final long position;

    private TimestampSearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    /** The target was found at {@code position}. */
    public static TimestampSearchResult a(long position) {
        return new TimestampSearchResult(0, -9223372036854775807L, position);
    }

    /** The target lies after {@code timestamp} at {@code position}. */
    public static TimestampSearchResult b(long timestamp, long position) {
        return new TimestampSearchResult(-2, timestamp, position);
    }

    /** The target lies before {@code timestamp} at {@code position}. */
    public static TimestampSearchResult a(long timestamp, long position) {
        return new TimestampSearchResult(-1, timestamp, position);
    }
}
