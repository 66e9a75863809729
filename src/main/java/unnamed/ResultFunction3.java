package unnamed;

/** A function that maps a result to a value. */
public interface ResultFunction3<T, R> {
    R apply(T value);
}
