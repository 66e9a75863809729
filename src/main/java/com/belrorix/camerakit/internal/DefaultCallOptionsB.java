/*
 * Message parser built on the BitmojiAppEventMessage3 default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCallOptionsB extends AbstractMessageParser {
    public DefaultCallOptionsB() {
        super(BitmojiAppEventMessage3.getDefaultInstance());
    }
}
