package com.belrorix.camerakit.internal;

/** Keeps the current context of each thread in a thread-local. */
public final class DefaultContextStorage extends ContextStorageBackend {
    public final ThreadLocal<Object> current = new ThreadLocal<>();
}
