/*
 * Message parser built on the FlightFailureEvent2 default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCallOptionsC
    extends AbstractMessageParser {
    public DefaultCallOptionsC() {
        super(FlightFailureEvent2.getDefaultInstance());
    }
}
