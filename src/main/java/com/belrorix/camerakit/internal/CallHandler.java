/*
 * Interface for enqueuing period work from a start position, cancelling it, and releasing handles.
 */
package com.belrorix.camerakit.internal;

public interface CallHandler {

    PeriodHandle enqueue(PeriodKey key, BufferAllocator allocator, long startPosition);
    void cancel();
    void release(PeriodHandle handle);
}
