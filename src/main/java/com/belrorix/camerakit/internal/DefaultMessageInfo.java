package com.belrorix.camerakit.internal;

public final class DefaultMessageInfo extends j04 {

    public DefaultMessageInfo() {
        super(MessageInfo.getDefaultInstance());
    }
}
