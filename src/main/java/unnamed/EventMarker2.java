/*
 * Marker interface that only extends zx and declares nothing of its own.
 */
package unnamed;

public interface EventMarker2 extends zx {}
