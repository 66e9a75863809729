package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageInfo extends j04 {

    public DefaultMessageInfo() {
        super(MessageInfo2.getDefaultInstance());
    }
}
