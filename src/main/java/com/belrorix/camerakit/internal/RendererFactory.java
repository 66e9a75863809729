package com.belrorix.camerakit.internal;

public interface RendererFactory {
    Renderer create(
            StateStore stateStore,
            Environment2 environment,
            GrpcChannel grpcChannel);
}
