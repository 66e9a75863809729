/*
 * Marker interface that adds no members to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface ImageStage extends LifecycleBase {
}
