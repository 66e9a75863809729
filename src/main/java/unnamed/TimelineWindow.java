package unnamed;

/** A window of a timeline: j is its first period, k its last, l its default position and n the
 * window's offset into its first period, both in microseconds. */
public final class TimelineWindow {
    /** The uid of a window that is the only one of its timeline. */
    public static final Object EMPTY = new Object();

    /** The window's uid. */
    public Object uid = EMPTY;
    public int j;
    public int k;
    public long l;
    public long n;
    /** Whether the window may still change (a live stream); false unless a timeline sets it. */
    public boolean isDynamic;
}
