/*
 * Marker interface that adds no members to ActionMarker2.
 */
package com.belrorix.camerakit.internal;

public interface ProcessorComponent extends ActionMarker2 {
}
