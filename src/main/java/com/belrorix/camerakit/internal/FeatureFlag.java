/*
 * Interface that extends LifecycleBase and adds no members.
 */
package com.belrorix.camerakit.internal;

public interface FeatureFlag extends LifecycleBase {
}
