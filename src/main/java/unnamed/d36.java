/*
 * A generic interface with a type parameter and no methods.
 */
package unnamed;

public interface d36<T> {
}
