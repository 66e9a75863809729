package unnamed;

/**
 * A function of three values.
 */
public interface TriFunction2 {
    Object apply(Object first, Object second, Object third);
}
