package com.belrorix.camerakit.internal;

import com.dorberel.android.media.video.AndroidVideoMetadataFetcher;
import unnamed.*;

public final class VideoMetadataFetcherFactory extends AbstractFunction implements Supplier {
    public static final VideoMetadataFetcherFactory FACTORY = new VideoMetadataFetcherFactory();

    public VideoMetadataFetcherFactory() {
        super(0);
    }

    public static AndroidVideoMetadataFetcher create() {
        return new AndroidVideoMetadataFetcher();
    }

    @Override
    public final Object invoke() {
        return create();
    }
}
