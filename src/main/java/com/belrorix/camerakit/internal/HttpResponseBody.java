package com.belrorix.camerakit.internal;

/**
 * The body of an HTTP response, before conversion.
 */
public interface HttpResponseBody {
}
