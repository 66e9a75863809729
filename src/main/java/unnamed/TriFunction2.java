package unnamed;

/**
 * A function of three values.
 */
public interface TriFunction2<T1, T2, T3, R> {
    R apply(T1 first, T2 second, T3 third);
}
