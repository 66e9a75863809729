/*
 * Adds no members to Disposer, so implementing it means implementing only Disposer.
 */
package unnamed;

public interface MarkerInterface extends Disposer {
}
