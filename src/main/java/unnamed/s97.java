/*
 * Declares an empty generic interface with one type parameter, T.
 */
package unnamed;

public interface s97<T> {
}
