/*
 * Interface adding nothing to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface ReadableHandle extends LifecycleBase {
}
