/*
 * Builder starting from CheeriosFlightDuration's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class CheeriosFlightDurationBuilder extends GeneratedMessageBase {
    public CheeriosFlightDurationBuilder() {
        super(CheeriosFlightDuration.getDefaultInstance());
    }
}
