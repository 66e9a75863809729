/*
 * Declares no members of its own and only extends Disposer.
 */
package unnamed;

public interface LensEvents extends Disposer {
}
