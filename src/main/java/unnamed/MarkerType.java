/*
 * Interface that adds no members to Disposer; it only marks the types that implement it.
 */
package unnamed;

public interface MarkerType extends Disposer {
}
