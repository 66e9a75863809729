package unnamed;

/**
 * Markers of absent values: a is the absent value.
 */
public final class zy6 {
    public static final zy6 a = new zy6();
}
