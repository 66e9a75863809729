/*
 * Message parser set up with the default SessionEventMessage instance passed to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfig extends AbstractMessageParser {
    public DefaultConfig() {
        super(SessionEventMessage.getDefaultInstance());
    }
}
