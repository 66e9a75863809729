package unnamed;

/** A response to a request: its status, message, body and content type, and what was asked. */
public abstract class HttpResponseBase {
    public abstract int getStatusCode();

    public abstract String getMessage();

    public abstract byte[] getBody();

    public abstract String getContentType();

    public abstract NonEmptyString getRequest();

    public abstract String getUrl();
}
