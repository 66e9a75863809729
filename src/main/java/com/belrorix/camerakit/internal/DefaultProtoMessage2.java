package com.belrorix.camerakit.internal;

public final class DefaultProtoMessage2 extends MessageBuilder {
    public DefaultProtoMessage2() {
        super(DefaultInstances.getDefaultInstance());
    }
}
