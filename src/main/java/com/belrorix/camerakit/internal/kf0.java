package com.belrorix.camerakit.internal;

/**
 * The options of a call.
 */
public final class kf0 {
}
