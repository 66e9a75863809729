/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.belrorix.camerakit.internal;

public interface Marker8 {

}
