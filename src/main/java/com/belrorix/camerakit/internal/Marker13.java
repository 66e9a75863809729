/*
 * Empty interface that declares no methods.
 */
package com.belrorix.camerakit.internal;

public interface Marker13 {
}
