package com.belrorix.camerakit.internal;

import java.util.Map;
import unnamed.LensResult;

/** The answer to a lens's request for a URI: its status, bytes, content type and metadata. */
public abstract class UriResult implements LensResult {
    public UriResult(int marker) {
    }

    public abstract NonBlankString getRequestId();

    public abstract String getUri();

    public abstract String getDescription();

    public abstract int getStatusCode();

    public abstract byte[] getData();

    public abstract String getContentType();

    public abstract Map getMetadata();
}
