/*
 * Snapshot of a request builder's url, method, headers and tag, with the headers built during
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    public final RequestHeaders headers;
    public final Object tag;
    /**
     * Volatile and not set in the constructor, so it starts null and any later write becomes
     * visible to other threads.
     */
    public volatile CacheDirectives cacheControl;

    public HttpRequest(RequestBuilder requestBuilder) {
        this.url = requestBuilder.url;
        this.method = requestBuilder.method;
        this.headers = requestBuilder.headers.build();
        Object obj = requestBuilder.tag;
        // With no tag on the builder the request tags itself, so tag is never null.
        this.tag = obj == null ? this : obj;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Request{method=").append(this.method).append(", url=").append(this.url).append(", tag=");
        Object obj = this.tag;
        // A self tag prints as null, which stops toString from appending this object and recursing
        // into itself.
        if (obj == this) {
            obj = null;
        }
        return builder.append(obj).append('}').toString();
    }
}
