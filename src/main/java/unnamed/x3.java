package unnamed;

/**
 * What a timestamp search found: the target (type 0) at a position, or a timestamp and position
 * that lie before (type -2, underestimated) or after (type -1, overestimated) the target.
 */
public final class x3 {
    public final int type;
    public final long timestamp;
    public final long position;

    private x3(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    /** The target was found at {@code position}. */
    public static x3 a(long position) {
        return new x3(0, -9223372036854775807L, position);
    }

    /** The target lies after {@code timestamp} at {@code position}. */
    public static x3 b(long timestamp, long position) {
        return new x3(-2, timestamp, position);
    }

    /** The target lies before {@code timestamp} at {@code position}. */
    public static x3 a(long timestamp, long position) {
        return new x3(-1, timestamp, position);
    }
}
