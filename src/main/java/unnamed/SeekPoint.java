package unnamed;

/**
 * A seek time together with its position in the stream.
 */
public final class SeekPoint {

    /** Instance for the seek point at the start of the stream. */
    public static final SeekPoint START = new SeekPoint(0, 0);

    /** A time offset from the start of the stream, in microseconds. */
    public final long timeUs;
    /** A position offset relative to the start of the stream, in bytes. */
    public final long position;

    /**
     * @param timeUs The seek time, in microseconds.
     * @param position The corresponding position (byte offset) in the stream.
     */
    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SeekPoint other = (SeekPoint) o;
        // Two points are equal only when both time and position match.
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each field feed the hash. For example, timeUs 1 and position 2
        // give 31 * 1 + 2 = 33.
        int result = (int) timeUs;
        result = 31 * result + (int) position;
        return result;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }

}
