/*
 * Declares an empty generic interface with two type parameters and no members.
 */
package unnamed;

public interface oq0<I, O> {
}
