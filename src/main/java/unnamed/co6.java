/*
 * Declares a generic source whose call() returns one value of T.
 */
package unnamed;

public interface co6<T> {
    T call();
}
