/*
 * Marker interface declaring nothing beyond what ActionMarker2 declares.
 */
package com.belrorix.camerakit.internal;

public interface StreamListener extends ActionMarker2 {}
