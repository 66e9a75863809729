/*
 * Converts lens adjustment requests to URI data handler requests, and handler responses back to
 * lens results. toRequest forwards to buildRequest, which copies the request id value, uri,
 * method, metadata, data and content type.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensUriDataHandler;
import unnamed.*;

public abstract class LensUriDataConverter {

    public static final LensUriDataHandler.Request buildRequest(AdjustmentRequest adjustmentRequest) {
        return new LensUriDataHandler.Request(adjustmentRequest.getRequestId().getValue(), adjustmentRequest.getUri(),
                adjustmentRequest.getMethod(), adjustmentRequest.getMetadata(), adjustmentRequest.getData(),
                adjustmentRequest.getContentType());
    }

    public static final LensUriDataHandler.Request toRequest(AdjustmentRequest adjustmentRequest) {
        return buildRequest(adjustmentRequest);
    }

    public static final LensResult toResult(LensUriDataHandler.Response response, AdjustmentRequest adjustmentRequest) {
        // A code of 400 or more gives an error result tied to the original request, so 404 is an
        // error. 399 gives a success that carries the response's own request id.
        return response.getResponseCode() >= 400
                ? new LensErrorResult(adjustmentRequest, response.getResponseCode(), response.getDescription(),
                response.getData(), response.getMetadata(), 32)
                : new HttpResponse(new NonBlankString(response.getRequestId()), response.getUri(),
                response.getDescription(), response.getData(), response.getContentType(), response.getMetadata());
    }
}
