/*
 * Extends Transform with type parameters T and R and adds no members.
 */
package unnamed;

public interface ChainableTransform<T, R> extends Transform {
}
