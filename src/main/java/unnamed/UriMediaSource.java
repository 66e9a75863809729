/*
 * Media source for a single URI that publishes a single-period timeline and creates
 * PlayerEventHandler periods. prepareSourceInternal stores the transfer listener and publishes the
 * first timeline. createPeriod gives each period a fresh data source, with that listener attached
 * if one is set. updateTimeline republishes the timeline only when duration, seekability or
 * liveness changes. releasePeriod tears down a period's queues, loader and handler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.net.Uri;

public final class UriMediaSource extends BaseMediaSource {
    public boolean seekable;
    public boolean live;
    public TransferListener transferListener;
    public final Uri uri;
    public final DataSource2.Factory dataSourceFactory;
    public final TrackSource extractorsFactory;
    public final DrmSessionManager<?> drmSessionManager;
    public final RetryPolicy loadErrorHandlingPolicy;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public long timelineDurationUs;
    public final Object tag;

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        PlayerEventHandler period = (PlayerEventHandler) mediaPeriod;
        // Sample queues are drained and released only for a prepared period. An unprepared period
        // goes straight to loader shutdown.
        if (period.prepared) {
            for (SampleBuffer sampleBuffer : period.sampleQueues) {
                sampleBuffer.dataQueue.discardDownstreamTo(sampleBuffer.discardToEndPosition());
                sampleBuffer.releaseResources();
            }
        }
        TaskLoader loader = period.loader;
        LoadTask currentTask = loader.currentTask;
        // Any in-flight load is cancelled first. The release task is then submitted before
        // shutdown(), so it is still accepted and runs on the loader's executor.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        loader.executor.execute(new ReleaseTask(period));
        loader.executor.shutdown();
        // Clearing pending messages and the callback keeps queued work from calling back into a
        // period that is being released.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
        period.eventDispatcher.mediaPeriodReleased();
    }

    public UriMediaSource(Uri uri, DataSource2.Factory dataSourceFactory, TrackSource extractorsFactory, DrmSessionManager<?> drmSessionManager, RetryPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        // Starts at the sentinel that updateTimeline reads as "keep the stored duration", so the
        // first timeline carries it until a different duration is passed in.
        this.timelineDurationUs = -9223372036854775807L;
        this.tag = tag;
    }

    private void notifyTimelineChanged(long timelineDurationUs, boolean seekable, boolean live) {
        this.timelineDurationUs = timelineDurationUs;
        this.seekable = seekable;
        this.live = live;
        // The stored fields feed the change check in updateTimeline, so repeated identical updates
        // publish nothing.
        setSourceInfo(new SinglePeriodTimeline(timelineDurationUs, seekable, live, this.tag));
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // The transfer listener is present only once prepareSourceInternal has run. Before that,
        // periods get data sources with no listener.
        DataSource2 dataSource = this.dataSourceFactory.createDataSource();
        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return new PlayerEventHandler(this.uri, dataSource, this.extractorsFactory.getTracks(), this.drmSessionManager, this.loadErrorHandlingPolicy, getEventDispatcher(id), this, allocator, this.customCacheKey, this.continueLoadingCheckIntervalBytes);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    public final void updateTimeline(long timelineDurationUs, boolean seekable, boolean live) {
        // A sentinel duration keeps the stored one. For example, with 5000000 stored, a sentinel
        // call that only flips seekable republishes with 5000000.
        if (timelineDurationUs == -9223372036854775807L) {
            timelineDurationUs = this.timelineDurationUs;
        }
        if (this.timelineDurationUs != timelineDurationUs || this.seekable != seekable || this.live != live) {
            notifyTimelineChanged(timelineDurationUs, seekable, live);
        }
    }

    @Override
    public final void prepareSourceInternal(TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        // Publishes right away from the current fields, even if the duration is still the
        // sentinel.
        notifyTimelineChanged(this.timelineDurationUs, this.seekable, this.live);
    }

    @Override
    public final void releaseSourceInternal() {
    }
}
