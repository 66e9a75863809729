package unnamed;

/** A point a stream can be seeked to: a time and the byte position to read from. */
public final class StreamSeekPoint {
    /** The start of the stream. */
    public static final StreamSeekPoint a_3 = new StreamSeekPoint(0L, 0L);

    public final long timeUs;
    public final long position;

    public StreamSeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
