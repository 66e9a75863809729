package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultMessageBuilder5 extends Builder {
    public DefaultMessageBuilder5() {
        super(DefaultMessage5.defaultInstance());
    }
}
