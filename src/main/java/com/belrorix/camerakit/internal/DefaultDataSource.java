package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

/**
 * The data source of the video input: reads through its base source in the given context; a(listener)
 * adds a listener of its transfers.
 */
public final class DefaultDataSource implements UpstreamDataSource {
    public final Context context;
    public final UpstreamDataSource base;
    public final List<TransferListener> listeners = new ArrayList<>();

    public DefaultDataSource(Context context, UpstreamDataSource base) {
        this.context = context;
        this.base = base;
    }

    public final void a(TransferListener listener) {
        this.listeners.add(listener);
    }
}
