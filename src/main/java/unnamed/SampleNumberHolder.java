package unnamed;

/** Holds the sample number read from a frame header. */
public final class SampleNumberHolder {
    public long a;
}
