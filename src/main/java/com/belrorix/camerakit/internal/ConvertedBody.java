package com.belrorix.camerakit.internal;

/**
 * A response body converted to the type a caller asked for.
 */
public interface ConvertedBody {
}
