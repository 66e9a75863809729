/*
 * Holds the settings that each HttpDataSource it makes copies: the user agent from jg.a, no
 * transfer listener, connect and read timeouts of 8000 ms, and no cross-protocol redirects.
 */
package com.belrorix.camerakit.internal;

public final class HttpDataSourceFactory extends HttpDataSourceBaseFactory {
    public final String b;
    public final TransferListener c;
    public final int d;
    public final int e;
    public final boolean f;

    public HttpDataSourceFactory(String s) {
        this(s, 0);
    }

    public HttpDataSourceFactory(String s, int i) {
        b = jg.a(s);
        c = null;
        d = 8000;
        e = 8000;
        f = false;
    }

    /** A data source set up as this factory says. */
    @Override
    public UpstreamDataSource a() {
        return new HttpDataSource(this);
    }
}
