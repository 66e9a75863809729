/*
 * Builder for BitmojiStickerEvent; it hands that message's default instance to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiStickerEvent}. */
public final class BitmojiStickerEventBuilder extends AbstractMessageParser {
    public BitmojiStickerEventBuilder() {
        super(BitmojiStickerEvent.getDefaultInstance());
    }
}
