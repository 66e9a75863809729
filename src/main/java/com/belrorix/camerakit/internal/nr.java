package com.belrorix.camerakit.internal;

/**
 * The attributes of a transport.
 */
public final class nr {
}
