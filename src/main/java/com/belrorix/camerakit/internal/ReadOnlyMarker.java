package com.belrorix.camerakit.internal;

/**
 * Marks an iterator or collection that cannot be changed through itself.
 */
public interface ReadOnlyMarker {
}
