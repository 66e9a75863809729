/*
 * Builder that passes the default CheeriosFlightEventMessage to j04 and adds no members of its
 * own.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightEventMessage}. */
public final class CheeriosFlightEventMessageBuilder extends j04 {
    public CheeriosFlightEventMessageBuilder() {
        super(CheeriosFlightEventMessage.getDefaultInstance());
    }
}
