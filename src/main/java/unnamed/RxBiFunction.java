/*
 * Combines a first and a second value into one result through a.
 */
package unnamed;

public interface RxBiFunction<T, R, U> {
    U a(T first, R second);
}
