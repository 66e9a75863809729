package unnamed;

/** A test on two values. */
public interface BiPredicate<T1, T2> {
    boolean a(T1 t1, T2 t2);
}
