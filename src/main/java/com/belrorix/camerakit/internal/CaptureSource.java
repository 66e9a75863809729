/*
 * Marker interface that adds nothing to what ValueConsumer3 declares.
 */
package com.belrorix.camerakit.internal;

public interface CaptureSource extends ValueConsumer3 {
}
