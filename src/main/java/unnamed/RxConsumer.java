package unnamed;

/**
 * Takes one value.
 */
public interface RxConsumer<T> {
    void accept(T value);
}
