/*
 * Builds SessionInfo, starting from that message's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link SessionInfo}. */
public final class SessionInfoBuilder extends AbstractMessageParser {
    public SessionInfoBuilder() {
        super(SessionInfo.getDefaultInstance());
    }
}
