/*
 * Callback type for functions that turn one lens list into another.
 */
package com.belrorix.camerakit.internal;

public interface LensListTransform extends Callback2 {
}
