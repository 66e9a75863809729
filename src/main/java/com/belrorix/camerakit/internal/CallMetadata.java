package com.belrorix.camerakit.internal;

/**
 * The metadata (headers or trailers) of a call.
 */
public class CallMetadata {
}
