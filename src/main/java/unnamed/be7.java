/*
 * A generic interface with type parameter V and no declared methods.
 */
package unnamed;

public interface be7<V> {
}
