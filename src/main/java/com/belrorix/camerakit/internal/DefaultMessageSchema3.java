package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema3 extends j04 {
    public DefaultMessageSchema3() {
        super(BitmojiMerlinAuthEvent.getDefaultInstance());
    }
}
