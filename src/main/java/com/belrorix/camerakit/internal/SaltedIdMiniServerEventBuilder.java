/*
 * Starts the parent builder from SaltedIdMiniServerEventMessage's default instance, which is
 * fetched again on each construction.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link SaltedIdMiniServerEventMessage}. */
public final class SaltedIdMiniServerEventBuilder extends AbstractMessageParser {
    public SaltedIdMiniServerEventBuilder() {
        super(SaltedIdMiniServerEventMessage.getDefaultInstance());
    }
}
