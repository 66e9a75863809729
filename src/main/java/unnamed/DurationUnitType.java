/*
 * Holds only constants; the private constructor stops any instance being made.
 */
package unnamed;

/**
 * The standard duration types.
 */
public final class DurationUnitType {
    public static final JodaDurationFieldType MILLIS = new JodaDurationFieldType("millis");

    private DurationUnitType() {
    }
}
