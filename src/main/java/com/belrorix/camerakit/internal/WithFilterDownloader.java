/*
 * Applies a PriorityTransformer to asset streams. The constructor builds it from the priority
 * stream, a label naming the downloader, and a ResourceLinkerFunction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WithFilterDownloader implements SurfaceMarker {
    public final PriorityTransformer delegate;

    public WithFilterDownloader(final ResourceLinker downloader, final Observable2 downloadPriority) {
        Intrinsics2.c(downloadPriority, "downloadPriority");
        // The label uses the downloader's toString; a downloader printing as X gives "with[X]".
        this.delegate = new PriorityTransformer(downloadPriority, "with[" + downloader + "]", new ResourceLinkerFunction(downloader));
    }

    @Override
    public final BadgeState create(final Observable2 assets) {
        final PriorityTransformer delegate = this.delegate;
        Intrinsics2.b(assets, "apply(...)");
        return delegate.apply(assets);
    }
}
