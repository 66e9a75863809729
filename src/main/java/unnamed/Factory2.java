package unnamed;

/**
 * Supplies a value on each call.
 */
public interface Factory2<T> {
    T get();
}
