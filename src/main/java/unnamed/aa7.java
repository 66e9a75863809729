/*
 * A generic interface with type parameter R and no declared methods.
 */
package unnamed;

public interface aa7<R> {
}
