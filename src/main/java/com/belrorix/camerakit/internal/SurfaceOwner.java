package com.belrorix.camerakit.internal;

import android.os.Handler;

/** Owns surfaces; their release is told to its handler. */
public class SurfaceOwner {
    public final Handler handler;

    public SurfaceOwner(Handler handler) {
        this.handler = handler;
    }
}
