package unnamed;

/**
 * What parsing a date-time has found: m the offset, g the zone.
 */
public final class DateTimeParserBucket {
    public Integer m;
    public AbstractDateTimeZone g;

    /** Orders duration fields longest first; unsupported ones last. */
    public static int a(AbstractDurationField a, AbstractDurationField b) {
        if (a == null || !a.b()) {
            return b == null || !b.b() ? 0 : -1;
        }
        if (b == null || !b.b()) {
            return 1;
        }
        return -a.compareTo(b);
    }
}
