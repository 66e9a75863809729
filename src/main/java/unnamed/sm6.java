package unnamed;

/** A test on one value. */
public interface sm6<T> {
    boolean a(T t);
}
