/*
 * Marker type for value consumers that adds no methods to ValueConsumer2.
 */
package com.belrorix.camerakit.internal;

public interface BoundValueConsumer extends ValueConsumer2 {
}
