/*
 * Starts from the instance that BitmojiAppEvent5.getDefaultInstance() returns, handed to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BitmojiAppEvent5}. */
public final class BitmojiAppEvent5Builder extends AbstractMessageParser {
    public BitmojiAppEvent5Builder() {
        super(BitmojiAppEvent5.getDefaultInstance());
    }
}
