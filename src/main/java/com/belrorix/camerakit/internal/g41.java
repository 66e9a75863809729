package com.belrorix.camerakit.internal;

/**
 * Hears a call: its messages (a(Object)) and its end (a(trailers, status)).
 */
public abstract class g41 {
    public abstract void a(gx5 trailers, iv7 status);

    public abstract void a(Object message);
}
