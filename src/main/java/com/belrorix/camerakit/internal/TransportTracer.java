package com.belrorix.camerakit.internal;

/** Counts what a transport sends and receives. */
public final class TransportTracer {
}
