package com.belrorix.camerakit.internal;

/** How long prefetched lenses are kept. */
public enum LensPrefetchLifecycle {
    STREAMING_LIFECYCLE_WITH_CACHING
}
