package unnamed;

/**
 * One entry of a session: a count and a time.
 */
public final class fc {
    public final int a;
    public final long b;

    public fc(int count, long time) {
        this.a = count;
        this.b = time;
    }
}
