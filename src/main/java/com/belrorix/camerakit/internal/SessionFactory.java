/*
 * Creates an AbstractStub session from a GrpcChannel and an Environment2 context.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface SessionFactory {
    AbstractStub createSession(GrpcChannel channel, Environment2 context);
}
