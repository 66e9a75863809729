/*
 * Reports three histogram metrics for one asset disk cache, all with the same timestamp and tagged
 * with the asset type as content_type: used size, configured maximum size and entry count.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class DiskCacheStats {
    public static final void reportMetrics(AssetDiskCache diskCache, MetricsSink metricsSink, LensAssetType lensAssetType) {
        long a = Clocks.SYSTEM.now(TimeUnit.MILLISECONDS);
        long usedBytes;
        // size and maxSize are each read under the cache's monitor, so the two values can come
        // from different moments.
        synchronized (diskCache) {
            usedBytes = diskCache.size;
        }
        // Bytes become kilobytes by dividing by 1000 with truncation: 2,500,999 bytes reports as
        // 2500.
        metricsSink.report(new HistogramMetric("disk_usage_kb", a, usedBytes / 1000L).addDimension("content_type", lensAssetType.toString()));
        long maxBytes;
        synchronized (diskCache) {
            maxBytes = diskCache.maxSize;
        }
        metricsSink.report(new HistogramMetric("specified_cache_size_kb", a, maxBytes / 1000L).addDimension("content_type", lensAssetType.toString()));
        String[] list = diskCache.directory.list();
        // One fewer than the number of names in the directory. If File.list returns null, for
        // example when the directory is missing, the count is 0.
        long entryCount = list == null ? 0L : list.length - 1L;
        metricsSink.report(new HistogramMetric("cache_entry_count", a, entryCount).addDimension("content_type", lensAssetType.toString()));
    }
}
