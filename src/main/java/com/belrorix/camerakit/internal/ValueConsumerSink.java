/*
 * Marker interface that extends ValueConsumer3 and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ValueConsumerSink extends ValueConsumer3 {
}
