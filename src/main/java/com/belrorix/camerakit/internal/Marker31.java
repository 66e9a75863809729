/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface Marker31 {
}
