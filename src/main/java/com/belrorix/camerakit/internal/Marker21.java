/*
 * Declares an empty interface with no members.
 */
package com.belrorix.camerakit.internal;

public interface Marker21 {
}
