/*
 * Builder seeded with the BitmojiMerlinAuthEvent default instance, adding no members.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema3 extends GeneratedMessageBuilder {
    public DefaultMessageSchema3() {
        super(BitmojiMerlinAuthEvent.getDefaultInstance());
    }
}
