/*
 * Makes DefaultDataSource instances: each call to a() asks base factory c for a new upstream
 * source and wraps it with the stored context. The string constructors use an
 * HttpDataSourceFactory built from the value as the base. Listener b is null in every constructor,
 * so no listener is added.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class DefaultDataSourceFactory implements UpstreamDataSourceFactory {

    public final Context a;
    public final TransferListener b;
    public final UpstreamDataSourceFactory c;

    public DefaultDataSourceFactory(Context context, HttpDataSourceFactory baseFactory) {
        // The application context keeps the factory from holding a shorter-lived context such as
        // an Activity.
        this.a = context.getApplicationContext();
        this.b = null;
        this.c = baseFactory;
    }

    public DefaultDataSourceFactory(Context context, String value) {
        this(context, value, 0);
    }

    public DefaultDataSourceFactory(Context context, String value, int unused) {
        this(context, new HttpDataSourceFactory(value));
    }

    @Override
    public final UpstreamDataSource a() {
        DefaultDataSource session = new DefaultDataSource(this.a, this.c.a());
        TransferListener listener = this.b;
        if (listener != null) {
            session.a(listener);
        }

        return session;
    }
}
