/*
 * Abstract hook turning an HTTP response body into a ConvertedBody.
 */
package com.belrorix.camerakit.internal;

public abstract class ResponseConverter {
    public abstract ConvertedBody convert(HttpResponseBody httpResponseBody);
}
