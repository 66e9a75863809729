package com.belrorix.camerakit.internal;

/** A log that errors go to, with its level. */
public abstract class CallHandle {
    public abstract void logError(String tag, Throwable err);

    public abstract void flush();

    public abstract void setLevel(int newLevel);
}
