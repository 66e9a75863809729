/*
 * BitmapAllocator backed by a Glide BitmapPool. get takes a bitmap of the requested size and
 * config from the pool and wraps it in a PooledBitmap, so that releasing it can go back to the
 * same pool. clear empties the pool's memory once and records that it did so in an AtomicBoolean,
 * and isCleared reads that flag.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlideBitmapCache extends BitmapAllocator {
    public static final PlaceholderClass FACTORY;
    public static volatile GlideBitmapCache INSTANCE;
    public final BitmapPool bitmapPool;
    public final AtomicBoolean cleared;

    static {
        PlaceholderClass factory = new PlaceholderClass();
        FACTORY = factory;
    }

    public GlideBitmapCache(Context context) {
        // The application context is passed, rather than the given context, so the pool comes from
        // Glide's application-wide instance.
        BitmapPool bitmapPool2 = Glide.get(context.getApplicationContext()).getBitmapPool();
        Intrinsics2.b(bitmapPool2, "get(context.applicationContext).bitmapPool");
        this.bitmapPool = bitmapPool2;
        this.cleared = new AtomicBoolean(false);
    }

    public GlideBitmapCache(BitmapPool bitmapPool2) {
        this.bitmapPool = bitmapPool2;
        this.cleared = new AtomicBoolean(false);
    }

    @Override
    public final ReleasableReference get(int i, int i2, Bitmap.Config config, String str) {
        Intrinsics2.c(config, "config");
        Bitmap bitmap = this.bitmapPool.get(i, i2, config);
        Intrinsics2.b(bitmap, "bitmapPool.get(width, height, config)");
        return ReleasableReference.a(new PooledBitmap(this.bitmapPool, bitmap));
    }

    @Override
    public final void clear() {
        // compareAndSet lets exactly one caller, even among concurrent ones, run clearMemory;
        // later calls do nothing.
        if (this.cleared.compareAndSet(false, true)) {
            this.bitmapPool.clearMemory();
        }
    }

    @Override
    public final boolean isCleared() {
        return this.cleared.get();
    }
}
