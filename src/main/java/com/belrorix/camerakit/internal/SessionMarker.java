/*
 * Marker interface adding no methods to MarkerBase.
 */
package com.belrorix.camerakit.internal;

public interface SessionMarker extends MarkerBase {
}
