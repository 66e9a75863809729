/*
 * Marker interface that combines Context2 and Result2 and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface CameraLifecycleListener extends Context2, Result2 {
}
