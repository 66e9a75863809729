/*
 * Marker interface with no members beyond those inherited from Disposer.
 */
package unnamed;

public interface Tag extends Disposer {

}
