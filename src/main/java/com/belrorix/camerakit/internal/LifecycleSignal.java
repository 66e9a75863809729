/*
 * Marker interface extending ActionMarker2 with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LifecycleSignal extends ActionMarker2 {
}
