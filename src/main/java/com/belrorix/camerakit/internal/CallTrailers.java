package com.belrorix.camerakit.internal;

/**
 * The trailing metadata of a finished call.
 */
public interface CallTrailers {
}
