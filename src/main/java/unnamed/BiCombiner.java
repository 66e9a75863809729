package unnamed;

/**
 * Combines two values into one.
 */
public interface BiCombiner<T1, T2, R> {
    R apply(T1 first, T2 second);
}
