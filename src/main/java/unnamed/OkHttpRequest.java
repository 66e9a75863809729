/*
 * Holds the url, method, headers, body and tag of a request, copied from a builder, and a() gives
 * a new builder that starts from these values.
 */
package unnamed;

public final class OkHttpRequest {
    public final HttpRequestUrl a_3;
    public final String b;
    public final RequestHeaderList c;
    public final RequestBody d;
    public final Object e;
    public volatile CacheControl f;

    public OkHttpRequest(OkHttpRequestBuilder builder) {
        this.a_3 = builder.a_3;
        this.b = builder.b;
        this.c = builder.c.a();
        this.d = builder.d;
        Object tag;
        // Without a builder tag, the request tags itself, and toString then prints tag=null.
        tag = builder.e != null ? builder.e : this;
        this.e = tag;
    }

    public final OkHttpRequestBuilder a() {
        return new OkHttpRequestBuilder(this);
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.b + ", url=" + this.a_3 + ", tag=" + (this.e != this ? this.e : null) + '}';
    }
}
