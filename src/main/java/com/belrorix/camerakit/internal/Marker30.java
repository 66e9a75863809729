/*
 * Empty interface declaring nothing; implementing it only tags a type.
 */
package com.belrorix.camerakit.internal;

public interface Marker30 {
}
