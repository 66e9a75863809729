/*
 * An interface with no members, so implementing it adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface Marker16 {
}
