package com.belrorix.camerakit.internal;

/** Builds sessions to one URL with the given timeouts and redirect rule, and an optional extra. */
public final class DefaultSessionFactory extends AbstractSessionFactory {
    public final String url;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean followRedirects;
    public final SessionExtra proxy;

    public DefaultSessionFactory(String url, int connectTimeoutMillis, int readTimeoutMillis, boolean followRedirects,
            SessionExtra proxy) {
        this.url = url;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.followRedirects = followRedirects;
        this.proxy = proxy;
    }
}
