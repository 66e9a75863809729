/*
 * Marker interface that only extends LifecycleBase, adding no members.
 */
package com.belrorix.camerakit.internal;

public interface ObservableMarker extends LifecycleBase {}
