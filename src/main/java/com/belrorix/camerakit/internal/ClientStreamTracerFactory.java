package com.belrorix.camerakit.internal;

/**
 * Makes tracers of the streams of a call.
 */
public abstract class ClientStreamTracerFactory {
}
