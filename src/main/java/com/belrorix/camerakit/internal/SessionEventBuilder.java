/*
 * Builder-side parser seeded with the default instance of SessionEventMessage.
 */
package com.belrorix.camerakit.internal;

public final class SessionEventBuilder extends AbstractMessageParser {
    public SessionEventBuilder() {
        super(SessionEventMessage.getDefaultInstance());
    }
}
