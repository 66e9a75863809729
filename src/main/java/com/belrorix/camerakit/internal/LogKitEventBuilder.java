/*
 * Builder that hands LogKitEventBaseMessage's shared default instance to AbstractMessageParser.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link LogKitEventBaseMessage}. */
public final class LogKitEventBuilder extends AbstractMessageParser {
    public LogKitEventBuilder() {
        super(LogKitEventBaseMessage.getDefaultInstance());
    }
}
