/*
 * Declares an interface with no methods, serving only as a type tag.
 */
package com.belrorix.camerakit.internal;

public interface ItemMarker {}
