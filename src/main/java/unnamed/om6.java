package unnamed;

/**
 * Takes one value.
 */
public interface om6<T> {
    void accept(T value);
}
