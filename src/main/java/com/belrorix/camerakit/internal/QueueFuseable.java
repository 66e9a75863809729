package com.belrorix.camerakit.internal;

/**
 * A queue that can be fused with its producer: a(mode) asks for a fusion mode and returns the one granted
 * (0 none, 1 sync, 2 async).
 */
public interface QueueFuseable extends ValueQueue {
    int a(int mode);
}
