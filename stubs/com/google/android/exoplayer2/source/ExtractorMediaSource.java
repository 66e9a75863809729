// Stand-in for ExtractorMediaSource, removed from ExoPlayer 2 before the served 2.19.1: hands on
// to the served ProgressiveMediaSource, which reads the same media with the same extractors.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorMediaSource extends WrappingMediaSource {

    /** Told when loading the media fails. */
    public interface EventListener {

        void onLoadError(IOException error);
    }

    /** Without an extractors factory, the default extractors are used. */
    public ExtractorMediaSource(Uri uri, @Nullable DataSource.Factory dataSourceFactory,
                                @Nullable ExtractorsFactory extractorsFactory,
                                @Nullable Handler eventHandler, @Nullable final EventListener eventListener) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory,
                extractorsFactory != null ? extractorsFactory : new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri)));
        if (eventHandler != null && eventListener != null) {
            addEventListener(eventHandler, new MediaSourceEventListener() {
                @Override
                public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
                                        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
                                        IOException error, boolean wasCanceled) {
                    eventListener.onLoadError(error);
                }
            });
        }
    }
}
