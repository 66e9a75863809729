package com.belrorix.camerakit.internal;

/** Hands out the memory of the player. */
public interface MemoryAllocator {
}
