/*
 * Passes the default CheeriosFlightLandingEvent instance to the base constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensDefaultProtoV2 extends GeneratedMessageBase {
    public LensDefaultProtoV2() {
        super(CheeriosFlightLandingEvent.getDefaultInstance());
    }
}
