/*
 * Declares an empty generic interface with only a type parameter.
 */
package unnamed;

public interface MaybeSourceBase<T> {

}
