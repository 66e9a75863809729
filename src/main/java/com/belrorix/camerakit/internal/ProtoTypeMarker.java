/*
 * Marker interface that extends ActionMarker2 and declares no methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface ProtoTypeMarker extends ActionMarker2 {
}
