/*
 * Builder for BitmojiStickerMessage; it hands that message's shared default instance to the
 * GeneratedMessageBase constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link BitmojiStickerMessage}. */
public final class BitmojiStickerMessageBuilder extends GeneratedMessageBase {
    public BitmojiStickerMessageBuilder() {
        super(BitmojiStickerMessage.getDefaultInstance());
    }
}
