package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueFunction<T, R> {
    R a(T value);
}
