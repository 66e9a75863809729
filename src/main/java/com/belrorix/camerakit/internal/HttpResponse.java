/*
 * Result of a request that holds its id, URI, description, body bytes, content type and metadata.
 * All six constructor arguments are null-checked, and the status code is not taken from the
 * arguments but is fixed, so every instance reports the same status.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import unnamed.*;

public final class HttpResponse extends UriResult {
    public final NonBlankString requestId;
    public final String uri;
    public final String description;
    public final byte[] data;
    public final String contentType;
    public final Map metadata;
    public final int statusCode;

    @Override
    public final NonBlankString getRequestId() {
        return requestId;
    }

    @Override
    public final String getUri() {
        return uri;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public final byte[] getData() {
        // Returns the stored array itself, without a copy. Any change a caller makes to it is seen
        // by every other holder of this response.
        return data;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final Map getMetadata() {
        return metadata;
    }

    /**
     * Passes 0 to the UriResult constructor before checking and storing the fields.
     */
    public HttpResponse(NonBlankString requestId, String uri, String description, byte[] data, String contentType, Map metadata) {
        super(0);
        Intrinsics2.checkParam(requestId, "requestId");
        Intrinsics2.checkParam(uri, "uri");
        Intrinsics2.checkParam(description, "description");
        Intrinsics2.checkParam(data, "data");
        Intrinsics2.checkParam(contentType, "contentType");
        Intrinsics2.checkParam(metadata, "metadata");
        this.requestId = requestId;
        this.uri = uri;
        this.description = description;
        this.data = data;
        this.contentType = contentType;
        this.metadata = metadata;
        // Every instance reports 200, the HTTP OK status.
        statusCode = 200;
    }
}
