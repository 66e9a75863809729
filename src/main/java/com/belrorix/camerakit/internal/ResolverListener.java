package com.belrorix.camerakit.internal;

/** Learns of the results of a resolver. */
public interface ResolverListener {
}
