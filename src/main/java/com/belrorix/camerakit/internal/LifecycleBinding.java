/*
 * Marker subtype of Provider2 that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LifecycleBinding extends Provider2 {
}
