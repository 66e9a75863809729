package unnamed;

/** The response to an HTTP request; a is the request it answers. */
public final class HttpCallResponse {
    public final OkHttpRequest a;

    public HttpCallResponse(OkHttpRequest request) {
        this.a = request;
    }
}
