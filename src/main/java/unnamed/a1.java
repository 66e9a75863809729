package unnamed;

/** A window of a timeline: j is its first period, k its last, l its default position and n the
 * window's offset into its first period, both in microseconds. */
public final class a1 {
    public int j;
    public int k;
    public long l;
    public long n;
}
