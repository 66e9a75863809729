/*
 * Loads bitmaps for media identifiers through Glide. load accepts only LensIdValue identifiers,
 * returns an empty stream for any other kind, and wraps a blocking loadBitmap call in an
 * observable. loadBitmap chooses a downsample strategy and a decode format from the bitmap config.
 * It then submits a Glide request at the configured width and height and waits for the result.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import unnamed.*;

public final class ThumbnailLoader implements ImageLoader {
    public final Context context;

    public ThumbnailLoader(Context context2) {
        this.context = context2;
    }

    public static final Bitmap loadBitmap(BitmapConfig bitmapConfig, ThumbnailLoader thumbnailLoader, AbstractMessageBuilder mediaId)
            throws ExecutionException, InterruptedException {
        Preconditions3.checkNotNull(bitmapConfig, "$config");
        Preconditions3.checkNotNull(thumbnailLoader, "");
        Preconditions3.checkNotNull(mediaId, "");
        DownsampleStrategy downsampleStrategy;
        // Aggressive downsampling or a quality of 1 selects AT_MOST, so the decoded image is at
        // most the requested size; otherwise Glide's default strategy applies.
        if (bitmapConfig.isAggressiveDownsample() || bitmapConfig.getQuality() == 1) {
            downsampleStrategy = DownsampleStrategy.AT_MOST;
        } else {
            downsampleStrategy = DownsampleStrategy.DEFAULT;
        }
        int quality = bitmapConfig.getQuality();
        DecodeFormat decodeFormat;
        // The quality is mapped through a lookup table: an entry of 1 selects the 16-bit RGB_565
        // format, and any other entry selects 32-bit ARGB_8888.
        if (FrameTypeIndices.indices[ColorDepths.typeIndex(quality)] != 1) {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        } else {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        }
        // get blocks the calling thread until decoding finishes, and a failed load surfaces as an
        // ExecutionException.
        return (Bitmap) ((RequestBuilder) ((RequestBuilder) Glide.with(thumbnailLoader.context).asBitmap().downsample(downsampleStrategy))
                .format(decodeFormat)).load(((LensIdValue) mediaId).getValue())
                .submit(bitmapConfig.getWidth(), bitmapConfig.getHeight()).get();
    }

    @Override
    public final Observable2 load(AbstractMessageBuilder mediaId, BitmapConfig bitmapConfig) {
        Preconditions3.checkNotNull(mediaId, "uri");
        Preconditions3.checkNotNull(bitmapConfig, "config");
        if (!(mediaId instanceof LensIdValue)) {
            return EmptyStream.INSTANCE;
        }
        // The callable delays the blocking load until the observable runs it, so nothing is
        // fetched at call time.
        return Observable2.fromCallable((Callable<Bitmap>) () -> loadBitmap(bitmapConfig, this, mediaId));
    }
}
