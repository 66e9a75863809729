package com.belrorix.camerakit.internal;

/**
 * The data source that reads media over HTTP, as its factory ({@link HttpDataSourceFactory}) sets it up: the user agent
 * it sends, its connect and read timeouts in milliseconds, whether redirects may switch between
 * HTTP and HTTPS, and the listener of its transfers (may be null).
 */
public final class HttpDataSource implements UpstreamDataSource {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final TransferListener listener;

    public HttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, TransferListener listener) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.listener = listener;
    }

    /** A data source set up as the factory says. */
    public HttpDataSource(HttpDataSourceFactory factory) {
        this(factory.b, factory.d, factory.e, factory.f, factory.c);
    }
}
