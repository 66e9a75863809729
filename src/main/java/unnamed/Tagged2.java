/*
 * Interface that adds no members to Disposer and serves only as a type marker.
 */
package unnamed;

public interface Tagged2 extends Disposer {
}
