/*
 * Marker type extending LifecycleBase without adding any members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ProcessorMarker extends LifecycleBase {}
