/*
 * Marker interface extending Disposer without adding members.
 */
package unnamed;

public interface NativeLogListener extends Disposer {}
