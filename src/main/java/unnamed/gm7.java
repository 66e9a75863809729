package unnamed;

/**
 * A duration field: a() its type, b() whether supported, c() whether precise, d() its unit in
 * milliseconds; a(instant, value) adds value units to an instant.
 */
public abstract class gm7 implements Comparable {
    public abstract hm7 a();

    public abstract boolean b();

    public abstract boolean c();

    public abstract long d();

    public abstract long a(long instant, int value);

    public abstract long a(long instant, long value);
}
