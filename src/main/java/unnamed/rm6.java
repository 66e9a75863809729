package unnamed;

/**
 * Maps one value to another.
 */
public interface rm6<T, R> {
    R a(T value);
}
