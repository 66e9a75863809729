/*
 * Builder for BitmojiAppEvent7; it hands that message's default instance to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiAppEvent7}. */
public final class BitmojiAppEvent7Builder extends AbstractMessageParser {
    public BitmojiAppEvent7Builder() {
        super(BitmojiAppEvent7.getDefaultInstance());
    }
}
