/*
 * Media source for a single URI that hands all work to a wrapped UriMediaSource built with the
 * dummy DRM manager. Preparing registers the delegate as a child, and timeline updates from it are
 * republished as this source's info. The nested factory keeps defaults and builds one source per
 * URI.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import com.belrorix.camerakit.internal.*;

@Deprecated
public final class ProgressiveMediaSource extends MediaSourceBase<Void> {
    public final UriMediaSource delegate;

    public ProgressiveMediaSource(Uri uri, DataSource2.DataSourceFactory dataSourceFactory, TrackSource extractorsFactory,
                                  RetryPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        // The delegate is built at once; createPeriod and releasePeriod forward to it unchanged.
        delegate = new UriMediaSource(uri, dataSourceFactory, extractorsFactory, DrmSessionManager.DUMMY,
                loadErrorHandlingPolicy, customCacheKey, continueLoadingCheckIntervalBytes, tag);
    }

    @Override
    public final void onSourceInfoRefreshed(Timeline timeline) {
        setSourceInfo(timeline);
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // A Handler built with no arguments binds to the calling thread's looper, so prepare must
        // run on a thread that has one.
        handler = new Handler();
        prepareChildSource(delegate);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return delegate.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        delegate.releasePeriod(mediaPeriod);
    }

    @Deprecated
    public static final class ProgressiveMediaSourceFactory implements MediaSourceFactory {
        public final DataSource2.DataSourceFactory dataSourceFactory;

        public TrackSource extractorsFactory;
        public RetryPolicy loadErrorHandlingPolicy;
        public String customCacheKey;
        public int targetBufferBytes;
        public Object tag;

        public ProgressiveMediaSourceFactory(DataSource2.DataSourceFactory factory) {
            dataSourceFactory = factory;
            loadErrorHandlingPolicy = new RetryPolicy();
            // Default continue-loading check interval is 1 MiB, that is 1,048,576 bytes.
            targetBufferBytes = 1024 * 1024;
        }

        public final ProgressiveMediaSource createMediaSource(Uri uri) {
            // A missing extractors factory is filled in with a default policy instance, and the
            // field keeps it for later calls.
            if (extractorsFactory == null) {
                extractorsFactory = new DefaultLoadErrorHandlingPolicy();
            }
            return new ProgressiveMediaSource(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy,
                    customCacheKey, targetBufferBytes, tag);
        }
    }
}
