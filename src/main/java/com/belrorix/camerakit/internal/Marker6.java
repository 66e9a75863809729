/*
 * Interface that adds no members of its own to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface Marker6 extends LifecycleBase {
}
