package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.io.Closeable;

/** A bitmap taken from a pool; closing it puts the bitmap back. */
public final class PooledBitmap implements Closeable {
    public final BitmapPool pool;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapPool pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    @Override
    public void close() {
        this.pool.put(this.bitmap);
    }
}
