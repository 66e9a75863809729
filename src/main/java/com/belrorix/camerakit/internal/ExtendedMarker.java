/*
 * Interface that extends LifecycleBase without adding any members.
 */
package com.belrorix.camerakit.internal;

public interface ExtendedMarker extends LifecycleBase {
}
