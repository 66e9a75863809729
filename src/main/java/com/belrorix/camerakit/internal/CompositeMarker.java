/*
 * Marker interface adding no members to LifecycleBase.
 */
package com.belrorix.camerakit.internal;

public interface CompositeMarker extends LifecycleBase {}
