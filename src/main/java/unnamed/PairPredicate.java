package unnamed;

/**
 * Two-argument predicate that reports whether a pair of values matches.
 */
public interface PairPredicate<T1, T2> {
    boolean test(T1 first, T2 second);
}
