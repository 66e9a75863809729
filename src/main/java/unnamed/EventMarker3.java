/*
 * Declares no members of its own beyond those inherited from Disposer.
 */
package unnamed;

public interface EventMarker3 extends Disposer {
}
