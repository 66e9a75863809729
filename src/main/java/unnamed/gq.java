package unnamed;

/**
 * The JSON converter; {@link #a(double)} checks that a number can be written as JSON.
 */
public class gq {
    /** Fails for NaN and the infinities, which JSON cannot hold. */
    public static void a(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
