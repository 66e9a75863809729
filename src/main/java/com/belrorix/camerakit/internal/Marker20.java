/*
 * Interface that extends ActionMarker2 without declaring any members of its own.
 */
package com.belrorix.camerakit.internal;

public interface Marker20 extends ActionMarker2 {}
