/*
 * Marker interface: a Disposer subtype that adds no members.
 */
package unnamed;

public interface LensRequestHandler extends Disposer {}
