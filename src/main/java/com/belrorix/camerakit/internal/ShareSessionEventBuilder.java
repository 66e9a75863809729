/*
 * Builds ShareSessionEvent messages, starting from that event's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ShareSessionEvent}. */
public final class ShareSessionEventBuilder extends AbstractMessageParser {
    public ShareSessionEventBuilder() {
        super(ShareSessionEvent.getDefaultInstance());
    }
}
