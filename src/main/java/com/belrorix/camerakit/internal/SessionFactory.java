package com.belrorix.camerakit.internal;

public interface SessionFactory {
    AbstractStub createSession(GrpcChannel channel, Environment2 context);
}
