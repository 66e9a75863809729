/*
 * Collects a request's url, method, headers, body and tag: the no-argument form starts with GET
 * and a new header builder, and the other form starts from a request's values.
 */
package unnamed;

/** Builds a request. */
public final class OkHttpRequestBuilder {
    public HttpRequestUrl a_3;
    public String b;
    public RequestHeaderList.Builder c;
    public RequestBody d;
    public Object e;

    public OkHttpRequestBuilder() {
        this.b = "GET";
        this.c = new RequestHeaderList.Builder();
    }

    public OkHttpRequestBuilder(OkHttpRequest request) {
        this.a_3 = request.a_3;
        this.b = request.b;
        this.d = request.d;
        // If the request tagged itself, e holds that request, so a request built from this builder
        // keeps the old request as its tag.
        this.e = request.e;
        this.c = new RequestHeaderList.Builder(request.c);
    }
}
