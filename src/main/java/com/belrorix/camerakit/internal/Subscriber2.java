/*
 * Interface adding no members to ValueConsumer3, so its implementers carry a narrower type.
 */
package com.belrorix.camerakit.internal;

public interface Subscriber2 extends ValueConsumer3 {
}
