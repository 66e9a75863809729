/*
 * Value consumer subtype that adds no members, giving camera event consumers their own type.
 */
package com.belrorix.camerakit.internal;

public interface CameraEventConsumer extends ValueConsumer3 {
}
