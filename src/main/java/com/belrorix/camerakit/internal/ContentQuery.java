package com.belrorix.camerakit.internal;

import android.content.Context;

/** A content query: its scheme and the callbacks that receive its results. */
public final class ContentQuery {
    public final Context context;
    public final QueryScheme scheme;
    public final QueryCallbacks callbacks;

    public ContentQuery(Context context, QueryScheme scheme, QueryCallbacks callbacks) {
        this.context = context;
        this.scheme = scheme;
        this.callbacks = callbacks;
    }
}
