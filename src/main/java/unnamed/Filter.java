/*
 * Single-method predicate over values of type T, where test returns true to accept a value.
 */
package unnamed;

public interface Filter<T> {
    boolean test(T value);
}
