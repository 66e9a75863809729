/*
 * A function of two arguments, of types T and R, returning U.
 */
package unnamed;

public interface mm6<T, R, U> {
    U a(T first, R second);
}
