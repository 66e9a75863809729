package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A resource session to one URL with the connect and read timeouts, redirect rule and request properties of
 * the factory that built it, and the extras (such as a proxy) attached to it.
 */
public final class ConfiguredSession implements ResourceSession {
    public final String url;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean followRedirects;
    public final StateHolder requestProperties;
    public final List<SessionExtra> extras = new ArrayList<>();

    public ConfiguredSession(String url, int connectTimeoutMillis, int readTimeoutMillis, boolean followRedirects,
            StateHolder requestProperties) {
        this.url = url;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.followRedirects = followRedirects;
        this.requestProperties = requestProperties;
    }

    public final void attach(SessionExtra extra) {
        this.extras.add(extra);
    }
}
