package unnamed;

/** A test of two values. */
public interface BiPredicate2<T1, T2> {
    boolean test(T1 first, T2 second);
}
