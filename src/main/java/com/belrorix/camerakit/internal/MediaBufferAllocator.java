package com.belrorix.camerakit.internal;

/** Hands out the memory that media periods load into. */
public interface MediaBufferAllocator {
}
