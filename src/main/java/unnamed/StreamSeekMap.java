package unnamed;

/** Where a stream can be seeked to. */
public interface StreamSeekMap {
    /** Whether the stream can seek. */
    boolean a();

    /** The seek points for {@code timeUs}. */
    SeekPoints b(long timeUs);

    /** The duration, in microseconds. */
    long c();
}
