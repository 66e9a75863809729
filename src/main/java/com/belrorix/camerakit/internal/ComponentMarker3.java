/*
 * Empty marker interface; implementing it adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface ComponentMarker3 {
}
