/*
 * Marker interface that adds no members to ValueConsumer3.
 */
package com.belrorix.camerakit.internal;

public interface CameraLifecycleAware extends ValueConsumer3 {
}
