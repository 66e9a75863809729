/*
 * Parser subclass built from FlightModeEvent's default instance, which is passed to
 * AbstractMessageParser's constructor.
 */
package com.belrorix.camerakit.internal;

public final class ResponseParser extends AbstractMessageParser {
    public ResponseParser() {
        super(FlightModeEvent.getDefaultInstance());
    }
}
