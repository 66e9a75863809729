package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

/**
 * The data source of the video input: reads through its base source in the given context; a(listener)
 * adds a listener of its transfers.
 */
public final class s62 implements nw1 {
    public final Context context;
    public final nw1 base;
    public final List<yb8> listeners = new ArrayList<>();

    public s62(Context context, nw1 base) {
        this.context = context;
        this.base = base;
    }

    public final void a(yb8 listener) {
        this.listeners.add(listener);
    }
}
