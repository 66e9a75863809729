/*
 * One-argument function that reports remote-asset metrics for a DiskCache once per shared flag.
 * Only the call that flips the AtomicBoolean from false to true calls
 * DiskCacheStats.reportMetrics; every other call just returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class RemoteAssetPrefetcher extends AbstractFunction implements Function12 {
    public final AtomicBoolean triggered;
    public final MetricsSink assetRequest;
    
    public RemoteAssetPrefetcher(AtomicBoolean atomicBool, MetricsSink metricsSink) {
        super(1);
        this.triggered = atomicBool;
        this.assetRequest = metricsSink;
    }
    
    @Override
    public final Object invoke(Object cache) {
        DiskCache diskCache = (DiskCache) cache;
        Preconditions3.checkNotNullParameter(diskCache, "cache");
        // compareAndSet lets exactly one caller through even under concurrency. Nothing here
        // resets the flag, so a holder that flips it first blocks this reporter too.
        if (triggered.compareAndSet(false, true)) {
            DiskCacheStats.reportMetrics(diskCache, assetRequest, LensAssetType.REMOTE_ASSET);
        }
        return Unit2.INSTANCE;
    }
}
