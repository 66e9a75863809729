package com.belrorix.camerakit.internal;

/** Collects the parts of an HTTP request. */
public final class RequestBuilder {
    public RequestUrl url;
    public String method = "GET";
    public RequestHeaders.Builder headers = new RequestHeaders.Builder();
    public Object tag;
}
