/*
 * Allocator that never creates objects: every newInstance call throws
 * UnsupportedOperationException naming the requested class.
 */
package com.belrorix.camerakit.internal;

public final class UnsafeAllocatorUnsupported extends UnsafeAllocator {
    @Override
    public final Object newInstance(Class classRef) {
        throw new UnsupportedOperationException("Cannot allocate " + classRef);
    }
}
