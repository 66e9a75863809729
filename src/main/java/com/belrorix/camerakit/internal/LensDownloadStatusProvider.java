package com.belrorix.camerakit.internal;

/**
 * Gives, for a lens, the stream of its download status (not yet loaded, loading, ready, failed):
 * the carousel, the prefetcher, the bundled-lens source and the latency reporter read it.
 * {@link LensStatusProvider} is the one that follows the lens's content and assets.
 */
public interface LensDownloadStatusProvider {
    Object observeLensStatus(Object lens);
}
