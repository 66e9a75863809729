/*
 * Marker subinterface with no members of its own; implementing it only narrows the type.
 */
package com.belrorix.camerakit.internal;

public interface EmptyMarker extends Marker {
}
