package com.belrorix.camerakit.internal;

/** Hands out the buffers that an enqueued period fills. */
public interface BufferAllocator {
}
