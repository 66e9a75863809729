package com.belrorix.camerakit.internal;

public final class DefaultMessage3 extends AbstractMessageParser {
    public DefaultMessage3() {
        super(DefaultInstances.getDefaultInstance());
    }
}
