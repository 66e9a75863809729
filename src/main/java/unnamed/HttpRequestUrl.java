package unnamed;

/** The URL of a request. */
public final class HttpRequestUrl {
    public final String url;

    public HttpRequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
