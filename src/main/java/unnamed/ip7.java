package unnamed;

/**
 * What parsing a date-time has found: m the offset, g the zone.
 */
public final class ip7 {
    public Integer m;
    public em7 g;

    /** Orders duration fields longest first; unsupported ones last. */
    public static int a(gm7 a, gm7 b) {
        if (a == null || !a.b()) {
            return b == null || !b.b() ? 0 : -1;
        }
        if (b == null || !b.b()) {
            return 1;
        }
        return -a.compareTo(b);
    }
}
