package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rentavik.lib.cache.CacheManager;
import com.rentavik.lib.cache.ICache;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps the images of text ads as PNG files in the application's cache folder for a day, named
 * after the SHA-1 of their url.
 */
public final class ImageCache implements ICache<Bitmap> {

    private static final String TAG = ImageCache.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final long TTL = 24L * 60 * 60 * 1000;

    private static ImageCache sInstance;

    private final File mCacheDir;

    private ImageCache(final Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "rentavik_images");
        if (!mCacheDir.isDirectory() && !mCacheDir.mkdirs()) {
            LOG.logWarning(TAG, "Can not create image cache folder {0}", mCacheDir);
        }
        CacheManager.registerCache(this);
    }

    /** Creates the cache once; later calls keep it. */
    public static synchronized void initCache(final Context context) {
        if (sInstance == null) {
            sInstance = new ImageCache(context);
        }
    }

    /** @return the cache, or null before initCache */
    public static synchronized ImageCache getInstance() {
        return sInstance;
    }

    private File fileFor(final String url) {
        return new File(mCacheDir, Utils.sha1(url, Integer.toHexString(url.hashCode())) + ".png");
    }

    /** @return the cached image of the url, or null when there is none younger than a day */
    @Override
    public Bitmap getResource(final String url) {
        final File file = fileFor(url);
        if (!file.exists()) {
            return null;
        }
        if (System.currentTimeMillis() > file.lastModified() + TTL) {
            file.delete();
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** Stores the image of the url. */
    public void putResource(final String url, final Bitmap bitmap) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileFor(url));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (final IOException e) {
            LOG.logWarning(TAG, "Can not cache image of {0}", url);
        } finally {
            Utils.closeStream(out);
        }
    }

    @Override
    public long getTtl() {
        return TTL;
    }

    @Override
    public File getCacheDir() {
        return mCacheDir;
    }

    /** Forgets the instance; a later initCache builds a fresh one over the same files. */
    @Override
    public void release() {
        synchronized (ImageCache.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
