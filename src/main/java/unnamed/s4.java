package unnamed;

/** Where a stream can be seeked to. */
public interface s4 {
    /** Whether the stream can seek. */
    boolean a();

    /** The seek points for {@code timeUs}. */
    q4 b(long timeUs);

    /** The duration, in microseconds. */
    long c();
}
