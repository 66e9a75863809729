/*
 * Function0 whose invoke returns a new AndroidVideoMetadataFetcher on each call. FACTORY is a
 * shared instance, and create does the same construction without needing a function object.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import com.dorberel.android.media.video.AndroidVideoMetadataFetcher;
import unnamed.*;

public final class VideoMetadataFetcherFactory extends AbstractFunction implements Function0 {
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
