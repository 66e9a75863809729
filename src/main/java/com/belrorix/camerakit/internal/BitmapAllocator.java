package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and configuration, to be released after use. */
public abstract class BitmapAllocator {
    public abstract ReleasableReference get(int width, int height, Bitmap.Config config, String tag);

    public abstract void clear();

    public abstract boolean isCleared();
}
