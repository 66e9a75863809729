/*
 * Creates a Renderer from a StateStore, an Environment2 and a GrpcChannel.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface RendererFactory {
    Renderer create(
            StateStore stateStore,
            Environment2 environment,
            GrpcChannel grpcChannel);
}
