/*
 * Subclass of GeneratedMessageBase constructed around CheeriosFlightEvent6's shared default
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTrackLite extends GeneratedMessageBase {
    public DefaultTrackLite() {
        super(CheeriosFlightEvent6.getDefaultInstance());
    }
}
