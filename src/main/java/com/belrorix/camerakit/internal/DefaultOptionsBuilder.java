/*
 * Parser bound to CheeriosFlightEvent5's default instance; it adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultOptionsBuilder extends AbstractMessageParser {
    public DefaultOptionsBuilder() {
        super(CheeriosFlightEvent5.getDefaultInstance());
    }
}
