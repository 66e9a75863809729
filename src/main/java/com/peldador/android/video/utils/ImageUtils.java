/*
 * Looks up a URI in the image loader's memory cache. It returns null when nothing is cached;
 * otherwise it logs an image cache hit and returns a bitmap.
 */
package com.peldador.android.video.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.peldador.android.video.log.Analytics;

import java.util.List;

public class ImageUtils {
    private static final String logTag = ImageUtils.class.getName();


    public static Bitmap getCachedBitmap(String bitmapUrl) {
        List<Bitmap> bitmapList = MemoryCacheUtils.findCachedBitmapsForImageUri(bitmapUrl, ImageLoader.getInstance().getMemoryCache());
        if (bitmapList.size() == 0) {
            return null;
        } else {
            Analytics.logCacheHit(bitmapUrl, Analytics.CacheType.IMAGE);
            // AutoRapApplication sets the cache to keep one size per URI, so the first match is
            // normally the only one.
            return bitmapList.get(0);
        }
    }
}
