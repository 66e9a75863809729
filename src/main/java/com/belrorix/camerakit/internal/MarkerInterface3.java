/*
 * Declares an empty interface with no methods to implement.
 */
package com.belrorix.camerakit.internal;

public interface MarkerInterface3 {
}
