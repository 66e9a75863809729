/*
 * Interface with one method, get, that returns a value as a plain Object.
 */
package unnamed;

public interface LazySource<T> {
    Object get();
}
