/*
 * Immutable response holder exposing its fields through the base class's getters; the constructor
 * takes no status and always sets it to 200.
 */
package unnamed;

public final class HttpResponse extends HttpResponseBase {
    public final int statusCode;
    public final String message;
    public final byte[] body;
    public final String contentType;
    public final NonEmptyString request;
    public final String url;

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final byte[] getBody() {
        // Returns the stored array itself, not a copy, so changes a caller makes show up in every
        // later call.
        return this.body;
    }

    @Override
    public final NonEmptyString getRequest() {
        return this.request;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    public HttpResponse(NonEmptyString request, String url, String message, byte[] body, String contentType) {
        this.request = request;
        this.url = url;
        this.message = message;
        this.body = body;
        this.contentType = contentType;
        // Fixed here, which makes isSuccessful return true for every instance of this class.
        this.statusCode = 200;
    }

    /** True for a status code in the 2xx range. */
    public final boolean isSuccessful() {
        return this.statusCode >= 200 && this.statusCode < 300;
    }
}
