package unnamed;

/** A period of a timeline: b is its uid, c the window it belongs to, d its duration in
 * microseconds. */
public final class z0 {
    public Object b;
    public int c;
    public long d;
}
