/*
 * Builder for BitmojiKitEvent, typed on that message and on itself, and seeded with the message's
 * default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiKitEvent}. */
public final class BitmojiKitEventBuilder extends AbstractMessageParser<BitmojiKitEvent, BitmojiKitEventBuilder> {
    public BitmojiKitEventBuilder() {
        super(BitmojiKitEvent.getDefaultInstance());
    }
}
