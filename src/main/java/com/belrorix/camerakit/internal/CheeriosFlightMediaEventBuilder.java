/*
 * Builder that passes the default CheeriosFlightMediaEvent to j04 and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CheeriosFlightMediaEvent}. */
public final class CheeriosFlightMediaEventBuilder extends j04 {
    public CheeriosFlightMediaEventBuilder() {
        super(CheeriosFlightMediaEvent.getDefaultInstance());
    }
}
