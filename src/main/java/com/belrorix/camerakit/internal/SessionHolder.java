package com.belrorix.camerakit.internal;

/** Holds the session that a flush task flushes. */
public interface SessionHolder {
    FlushableSession getSession();

    /** A session whose pending writes can be flushed. */
    interface FlushableSession {
        void flush();
    }
}
