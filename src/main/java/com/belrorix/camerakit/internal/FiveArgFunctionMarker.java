/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.belrorix.camerakit.internal;

public interface FiveArgFunctionMarker {
}
