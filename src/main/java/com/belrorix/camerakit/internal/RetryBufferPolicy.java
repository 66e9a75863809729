package com.belrorix.camerakit.internal;

/** The buffer policy of retries: at most maxCount retries are kept. */
public final class RetryBufferPolicy extends BufferPolicy {
    public RetryBufferPolicy(int maxCount) {
        super(maxCount, 0);
    }
}
