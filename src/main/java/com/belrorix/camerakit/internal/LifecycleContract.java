/*
 * Marker interface that extends LifecycleBase and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LifecycleContract extends LifecycleBase {
}
