package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * A resource that the caller can close.
 */
public interface ManagedResource extends Closeable {}
