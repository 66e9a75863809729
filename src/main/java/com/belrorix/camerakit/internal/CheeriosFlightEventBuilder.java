/*
 * Builder for CheeriosFlightEvent3, seeded through its superclass with that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightEvent3}. */
public final class CheeriosFlightEventBuilder extends GeneratedMessageBuilder {
    public CheeriosFlightEventBuilder() {
        super(CheeriosFlightEvent3.getDefaultInstance());
    }
}
