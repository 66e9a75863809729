/*
 * A Glide BitmapPool that pools nothing. get and getDirty always allocate a fresh bitmap of the
 * requested size and config, put drops the bitmap, the sizing and trimming calls do nothing, and
 * getMaxSize reports 0.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class NoOpBitmapPool implements BitmapPool {
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        Intrinsics2.checkNotNullParameter(config, "config");
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // getDirty returns a newly created bitmap here, the same as get, rather than reusing any
        // earlier one.
        Intrinsics2.checkNotNullParameter(config, "config");
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Keeps no reference and does not recycle the bitmap, so it is left to the caller and the
     * garbage collector.
     */
    @Override
    public final void put(Bitmap bitmap) {
    }

    @Override
    public final void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public final long getMaxSize() {
        return 0;
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }
}
