package unnamed;

/**
 * The standard duration types.
 */
public final class DurationUnitType {
    public static final hm7 MILLIS = new hm7("millis");

    private DurationUnitType() {
    }
}
