/*
 * Yields one value of type T from call, which declares no checked exceptions.
 */
package unnamed;

public interface ScalarCallable<T> {
    T call();
}
