/*
 * Marker type extending LifecycleBase, adding no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ProcessorFactory2 extends LifecycleBase {
}
