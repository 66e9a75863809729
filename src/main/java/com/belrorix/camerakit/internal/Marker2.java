/*
 * Empty marker interface with no members; implementing it only tags a type.
 */
package com.belrorix.camerakit.internal;

public interface Marker2 {
}
