package com.belrorix.camerakit.internal;

/**
 * Marker interface that declares nothing beyond what LifecycleBase provides.
 */
public interface ProtoMessageMarker extends LifecycleBase {
}
