/*
 * Marker type for a Provider2, with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensSource extends Provider2 {
}
