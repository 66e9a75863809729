/*
 * A callback that takes one value of type T and returns nothing.
 */
package unnamed;

public interface EventConsumer2<T> {
    void accept(T value);
}
