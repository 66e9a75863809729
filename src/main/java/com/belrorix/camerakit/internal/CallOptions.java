package com.belrorix.camerakit.internal;

/**
 * The options of a call.
 */
public final class CallOptions {
}
