/*
 * The constructor stores the url; setCache and setScale are meant to be called before the task
 * runs. In the background the task tries the cache, downloads on a miss and caches the unscaled
 * image. It then scales the result, fires the background callback and returns the bitmap. The UI
 * callback follows unless the task was cancelled.
 */
package com.rentavik.lib.network.request;

import android.graphics.Bitmap;

import com.rentavik.lib.component.networkcomponent.rentavik.ImageCache;
import com.rentavik.lib.util.Utils;

/**
 * Fetches an image by url, from the image cache when it holds it, scales it by the display scale
 * and hands it to the callback. A failed fetch passes null.
 */
public class ImageFetchTask extends SafeAsyncTask<Bitmap> {

    private final IRequestCallback<Bitmap> mCallback;

    private ImageCache mCache;

    private float mScale = 1f;

    public ImageFetchTask(final String url, final IRequestCallback<Bitmap> callback) {
        setUri(url);
        mCallback = callback;
    }

    public void setCache(final ImageCache cache) {
        mCache = cache;
    }

    public void setScale(final float scale) {
        mScale = scale;
    }

    @Override
    protected void onPreExecute() {
        mCallback.preExecute();
    }

    @Override
    protected Bitmap performInBackground() {
        super.performInBackground();
        final String url = getUri();
        // The cache is keyed by url alone and always holds the unscaled image, so tasks with
        // different scales can reuse the same entry.
        Bitmap bitmap = mCache != null ? mCache.getResource(url) : null;
        if (bitmap == null) {
            bitmap = Utils.getBitmapByUrl(url);
            if (bitmap != null && mCache != null) {
                mCache.putResource(url, bitmap);
            }
        }
        if (bitmap != null && mScale != 1f) {
            // Math.max keeps each side at least one pixel, because createScaledBitmap rejects zero
            // sizes. For example, 100x50 at scale 0.015 rounds to 2x1 instead of 2x0.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * mScale)),
                    Math.max(1, Math.round(bitmap.getHeight() * mScale)), true);
        }
        if (bitmap != null) {
            mCallback.onSuccessInBackground(bitmap);
        } else {
            mCallback.onFailInBackground(null);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(final Bitmap result) {
        // A cancelled task gets no UI callback, even though its background callback may already
        // have fired.
        if (isCancelled()) {
            return;
        }
        if (result != null) {
            mCallback.onSuccessUi(result);
        } else {
            mCallback.onFailUi(null);
        }
    }
}
