/*
 * Message parser seeded with that message type's default instance, passed to
 * AbstractMessageParser.
 */
package com.belrorix.camerakit.internal;

public final class TelemetryFactory extends AbstractMessageParser {

    public TelemetryFactory() {
        super(BitmojiAppEventMessage5.getDefaultInstance());
    }

}
