package unnamed;

/** Holds the sample number read from a frame header. */
public final class i4 {
    public long a;
}
