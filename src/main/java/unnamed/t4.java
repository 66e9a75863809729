package unnamed;

/** A point a stream can be seeked to: a time and the byte position to read from. */
public final class t4 {
    /** The start of the stream. */
    public static final t4 a_3 = new t4(0L, 0L);

    public final long timeUs;
    public final long position;

    public t4(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
