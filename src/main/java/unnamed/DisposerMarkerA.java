/*
 * Marks a Disposer subtype; it adds no members of its own.
 */
package unnamed;

public interface DisposerMarkerA extends Disposer {}
