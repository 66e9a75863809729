/*
 * Builder for CheeriosFlightEvent2, seeded through its superclass with that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightEvent2}. */
public final class CheeriosFlightEvent2Builder extends GeneratedMessageBuilder {
    public CheeriosFlightEvent2Builder() {
        super(CheeriosFlightEvent2.getDefaultInstance());
    }
}
