package com.belrorix.camerakit.internal;

/** The URL of an HTTP request. */
public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return url;
    }
}
