/*
 * Builder for BitmojiAppEvent4; it hands that message's default instance to the
 * GeneratedMessageBase constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link BitmojiAppEvent4}. */
public final class BitmojiAppEvent4Builder extends GeneratedMessageBase {
    public BitmojiAppEvent4Builder() {
        super(BitmojiAppEvent4.getDefaultInstance());
    }
}
