/*
 * Marker interface with no members of its own beyond Disposer's.
 */
package unnamed;

public interface Observer4 extends Disposer {
}
