package com.belrorix.camerakit.internal;

public final class DefaultMessageWrapper extends j04 {
    public DefaultMessageWrapper() {
        super((BitmojiAppEvent10.getDefaultInstance()));
    }
}
