/*
 * Builds BitmojiAppEventMessage4, starting GeneratedMessageBase from that message's shared default
 * instance rather than from a fresh one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link BitmojiAppEventMessage4}. */
public final class BitmojiAppEventMessageBuilder extends GeneratedMessageBase {
    public BitmojiAppEventMessageBuilder() {
        super(BitmojiAppEventMessage4.getDefaultInstance());
    }
}
