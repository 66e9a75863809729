package com.belrorix.camerakit.internal;

/** A channel that the calls of a stub go out on. */
public abstract class GrpcChannel {
}
