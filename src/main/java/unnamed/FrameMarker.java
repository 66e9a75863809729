/*
 * An interface with no members of its own; everything comes from Disposer.
 */
package unnamed;

public interface FrameMarker extends Disposer {
}
