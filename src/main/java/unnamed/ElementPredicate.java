package unnamed;

/** A test on one value. */
public interface ElementPredicate<T> {
    boolean a(T t);
}
