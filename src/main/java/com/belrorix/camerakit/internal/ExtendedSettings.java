/*
 * Interface adding nothing of its own to ValueConsumer2.
 */
package com.belrorix.camerakit.internal;

public interface ExtendedSettings extends ValueConsumer2 {
}
