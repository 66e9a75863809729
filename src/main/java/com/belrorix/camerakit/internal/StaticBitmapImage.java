package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

/** An image resource held as one bitmap. */
public interface StaticBitmapImage {
    Bitmap getUnderlyingBitmap();
}
