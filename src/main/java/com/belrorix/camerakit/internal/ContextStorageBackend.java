package com.belrorix.camerakit.internal;

/** Keeps the current context of each thread. */
public abstract class ContextStorageBackend {
}
