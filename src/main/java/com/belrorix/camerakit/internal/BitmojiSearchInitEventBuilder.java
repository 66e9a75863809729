/*
 * Starts from the instance that BitmojiSearchInitEvent.getDefaultInstance() returns, handed to the
 * GeneratedMessageBuilder constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link BitmojiSearchInitEvent}. */
public final class BitmojiSearchInitEventBuilder extends GeneratedMessageBuilder {
    public BitmojiSearchInitEventBuilder() {
        super(BitmojiSearchInitEvent.getDefaultInstance());
    }
}
