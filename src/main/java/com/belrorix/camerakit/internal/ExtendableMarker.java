/*
 * Marker interface that extends LifecycleBase and declares no methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface ExtendableMarker extends LifecycleBase {
}
