/*
 * Builder for BitmojiKitSessionEvent; it hands that message's default instance to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiKitSessionEvent}. */
public final class BitmojiKitSessionEventBuilder extends AbstractMessageParser {
    public BitmojiKitSessionEventBuilder() {
        super(BitmojiKitSessionEvent.getDefaultInstance());
    }
}
