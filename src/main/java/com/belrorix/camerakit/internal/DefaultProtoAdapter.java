/*
 * Parser, without type arguments, seeded with another message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProtoAdapter extends AbstractMessageParser {
    public DefaultProtoAdapter() {
        super(BitmojiStickerMessage.getDefaultInstance());
    }
}
