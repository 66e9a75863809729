/*
 * Turns download lifecycle events into metrics. onNext stamps each event with the clock's elapsed
 * milliseconds and reports counters, timers and histograms, tagged with the content type, to the
 * analytics sink. Finished downloads report status and network type. Successes add latency, size
 * and, for some content types, a downloaded event on the content-events sink. Cache lookups report
 * hit or miss, and validation failures report a counter plus, for some content types, a failure
 * event. Start events and any other event type produce nothing, and onError rethrows the error.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ContentEventReporter implements Observer {
    /**
     * Added to every metric in its string form, and it also decides between content events and
     * asset events.
     */
    public final LensAssetType contentType;
    public final MetricsSink analytics;
    public final MetricsSink contentEvents;
    /**
     * Read once per event, in milliseconds, and used as the timestamp for every metric and event
     * that the event produces.
     */
    public final ElapsedTimeSource clock;

    @Override // com.belrorix.camerakit.internal.Observer
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "");
    }

    @Override // com.belrorix.camerakit.internal.Observer
    public final void onNext(Object item) {
        String resultStr;
        DownloadEvent eventDownload = (DownloadEvent) item;
        Intrinsics.checkNotNullParameter(eventDownload, "event");
        eventDownload.toString();
        long etime = clock.getElapsed(TimeUnit.MILLISECONDS);
        // Start events fall through with no output, and so do event types that no branch below
        // matches.
        if (!(eventDownload instanceof DownloadStartEvent)) {
            if (eventDownload instanceof DownloadFinishedEvent) {
                DownloadFinishedEvent dlThis = (DownloadFinishedEvent) eventDownload;
                if (dlThis instanceof DownloadSucceededEvent) {
                    resultStr = "success";
                } else {
                    // A finished event that is neither a success nor a failure throws
                    // NoWhenBranchMatchedException.
                    if (!(dlThis instanceof DownloadFailedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // String.valueOf turns a null reason into the text null.
                    resultStr = String.valueOf(((DownloadFailedEvent) eventDownload).reason);
                }
                Metric metric = new OperationalMetric("download_finished", etime, 1L)
                        .withDimension("content_type", contentType.toString()).withDimension("status", resultStr);
                NetworkType networkType1 = dlThis.getNetworkType();
                Intrinsics.checkNotNullParameter(networkType1, "<this>");
                // The network type is looked up by enum ordinal: slots 1 and 2 give unknown, 3
                // gives wifi, 4 gives mobile, and an unmapped slot (0) throws.
                int[] netOrdinals = NetworkTypeSwitchMap.networkTypeOrdinals;
                String networkTypeStr;
                switch (netOrdinals[networkType1.ordinal()]) {
                    case 1:
                    case 2:
                        networkTypeStr = "unknown";
                        break;
                    case 3:
                        networkTypeStr = "wifi";
                        break;
                    case 4:
                        networkTypeStr = "mobile";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                analytics.report(metric.withDimension("network_type", networkTypeStr));
                if (eventDownload instanceof DownloadSucceededEvent) {
                    DownloadSucceededEvent doneThis = (DownloadSucceededEvent) eventDownload;
                    // Latency comes from the event itself, not from the clock.
                    Metric latencyMetric = new TimerMetric("download_latency", etime, doneThis.latencyMillis)
                            .withDimension("content_type", contentType.toString());
                    NetworkType networkType2 = dlThis.getNetworkType();
                    Intrinsics.checkNotNullParameter(networkType2, "<this>");
                    String latencyNetworkStr;
                    // Same ordinal mapping as above, repeated for the latency metric.
                    switch (netOrdinals[networkType2.ordinal()]) {
                        case 1:
                        case 2:
                            latencyNetworkStr = "unknown";
                            break;
                        case 3:
                            latencyNetworkStr = "wifi";
                            break;
                        case 4:
                            latencyNetworkStr = "mobile";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    analytics.report(latencyMetric.withDimension("network_type", latencyNetworkStr));
                    // Integer division: 1,999 bytes reports 1 KB, and 999 bytes reports 0.
                    analytics.report(new HistogramMetric("download_size_kb", etime,
                            doneThis.sizeBytes / 1000L).withDimension("content_type",
                            contentType.toString()));
                    LensAssetType lensIsType = contentType;
                    // CONTENT yields a content event, and DEVICE_DEPENDENT_ASSET or REMOTE_ASSET
                    // yields an asset event. Other types send nothing here. Latency goes in as
                    // seconds, so 1,500 ms becomes 1.5.
                    if (lensIsType == LensAssetType.CONTENT) {
                        contentEvents.report(new ContentDownloadedEvent(dlThis.getRequest().descriptor.id,
                                doneThis.latencyMillis / 1000.0, doneThis.sizeBytes, false, etime));
                    } else if (lensIsType == LensAssetType.DEVICE_DEPENDENT_ASSET ||
                            lensIsType == LensAssetType.REMOTE_ASSET) {
                        contentEvents.report(new AssetDownloadedEvent(dlThis.getRequest().descriptor.id,
                                doneThis.latencyMillis / 1000.0, doneThis.sizeBytes, false, etime));
                    }
                }
            } else if (eventDownload instanceof CacheLookupEvent) {
                // The cache result text itself becomes the metric name.
                if (eventDownload instanceof CacheHitEvent) {
                    resultStr = "cache_hit";
                } else if (eventDownload instanceof CacheMissEvent) {
                    resultStr = "cache_miss";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                analytics.report(new OperationalMetric(
                        resultStr, etime, 1L).withDimension("content_type", contentType.toString()));
            } else if (eventDownload instanceof ValidationFailedEvent) {
                analytics.report(new OperationalMetric(
                        "content_validation_failed", etime, 1L).withDimension("content_type",
                        contentType.toString()));
                // Routed by content type in the same way as successful downloads.
                LensAssetType lensAssetType = contentType;
                if (lensAssetType == LensAssetType.CONTENT) {
                    contentEvents.report(new ContentValidationFailedEvent(etime,
                            ((ValidationFailedEvent) eventDownload).request.descriptor.id));
                } else if (lensAssetType == LensAssetType.DEVICE_DEPENDENT_ASSET ||
                        lensAssetType == LensAssetType.REMOTE_ASSET) {
                    contentEvents.report(new AssetValidationFailedEvent(etime,
                            ((ValidationFailedEvent) eventDownload).request.descriptor.id));
                }
            }
        }
    }

    @Override // com.belrorix.camerakit.internal.Observer
    public final void onComplete() {
    }

    @Override // com.belrorix.camerakit.internal.Observer
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "");
        // Rethrows the original error without wrapping it. The throw keyword only satisfies the
        // compiler, because sneakyThrow never returns.
        throw sneakyThrow(error);
    }

    /**
     * Only the content type and the clock are null-checked; the two sinks are stored as given.
     */
    public ContentEventReporter(LensAssetType lensesContentType, MetricsSink analytics,
            MetricsSink contentEvents, ElapsedTimeSource clock) {
        Intrinsics.checkNotNullParameter(lensesContentType, "lensesContentType");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.contentType = lensesContentType;
        this.analytics = analytics;
        this.contentEvents = contentEvents;
        this.clock = clock;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked and unchecked throwables alike leave
        // unchanged.
        throw (T) thrown;
    }
}
