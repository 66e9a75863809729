package unnamed;

/**
 * A time zone, known by its id: its offsets and their transitions.
 */
public abstract class DelegateFactory {
    /** UTC: offset zero, no transitions. */
    public static final DelegateFactory UTC = new FixedOffsetZone("UTC", "UTC", 0, 0);

    private static volatile DelegateFactory defaultZone;

    public final String id;

    /** The zone this machine is set to (java.util.TimeZone's default), read once. */
    public static DelegateFactory getDefault() {
        DelegateFactory zone = defaultZone;
        if (zone == null) {
            synchronized (DelegateFactory.class) {
                zone = defaultZone;
                if (zone == null) {
                    defaultZone = zone = RulesZone.forId(java.util.TimeZone.getDefault().getID());
                }
            }
        }
        return zone;
    }

    public DelegateFactory(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    /** The key of the zone's name at the instant. */
    public abstract String getNameKey(long instant);

    /** The offset from UTC at the instant, in milliseconds. */
    public abstract int getOffset(long instant);

    /** The standard (non-daylight) offset at the instant, in milliseconds. */
    public abstract int getStandardOffset(long instant);

    /** Whether the offset never changes. */
    public abstract boolean isFixed();

    /** The next instant the offset changes at, or the instant itself when there is none. */
    public abstract long nextTransition(long instant);

    /** The last instant before this one that the offset changed at, or the instant itself. */
    public abstract long previousTransition(long instant);

    @Override
    public String toString() {
        return this.id;
    }
}
