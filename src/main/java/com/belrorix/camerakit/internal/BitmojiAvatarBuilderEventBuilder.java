/*
 * Builder for BitmojiAvatarBuilderEvent; it hands that message's default instance to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiAvatarBuilderEvent}. */
public final class BitmojiAvatarBuilderEventBuilder extends AbstractMessageParser {
    public BitmojiAvatarBuilderEventBuilder() {
        super(BitmojiAvatarBuilderEvent.getDefaultInstance());
    }
}
