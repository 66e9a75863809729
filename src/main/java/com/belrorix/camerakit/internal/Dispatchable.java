/*
 * Marker interface that extends LifecycleBase and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface Dispatchable extends LifecycleBase {}
