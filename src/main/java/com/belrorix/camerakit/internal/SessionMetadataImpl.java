/*
 * SessionMetadata implementation holding one session id, which is checked at construction and
 * returned unchanged.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SessionMetadata;
import unnamed.*;

public final class SessionMetadataImpl implements SessionMetadata {
    private final String sessionId;

    public SessionMetadataImpl(String sessionId) {
        Preconditions3.checkParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }
}
