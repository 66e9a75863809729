package com.belrorix.camerakit.internal;

import unnamed.*;

/** Hands out the buffers that an enqueued period fills. */
public interface BufferAllocator {
}
