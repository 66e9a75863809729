/*
 * Marker interface that extends LifecycleBase and declares nothing further.
 */
package com.belrorix.camerakit.internal;

public interface LifecycleListener extends LifecycleBase {
}
