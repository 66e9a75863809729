package com.peldador.android.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows images from URLs in image views through the app's image loader, which caches them.
 */
public class ImageUtils {
    /** Width of the ring drawn around circular images, in pixels. */
    private static final float BORDER_WIDTH = 2f;

    public static void setImage(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }

    /** Shows the image. */
    public static void loadImage(String url, ImageView view) {
        ImageLoader.getInstance().displayImage(url, view);
    }

    /** Shows the image and tells the listener how the loading goes. */
    public static void loadImage(String url, ImageView view, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, view, listener);
    }

    /** Shows the image, with the placeholder until it is in and when it fails. */
    public static void loadImage(String url, ImageView view, int placeholderResId) {
        loadImage(url, view, placeholderResId, false, 0);
    }

    /**
     * Shows the image, with the placeholder until it is in and when it fails; a circular image
     * gets a ring of the border colour.
     */
    public static void loadImage(String url, ImageView view, int placeholderResId, boolean circular, int borderColor) {
        // A null listener is the image loader's own default, as in its listener-less call.
        loadImage(url, view, placeholderResId, circular, borderColor, null);
    }

    /**
     * As {@link #loadImage(String, ImageView, int, boolean, int)}, and tells the listener how the
     * loading goes.
     */
    public static void loadImage(String url, ImageView view, int placeholderResId, boolean circular, int borderColor,
                                 ImageLoadingListener listener) {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderResId)
                .showImageForEmptyUri(placeholderResId)
                .showImageOnFail(placeholderResId)
                .cacheInMemory(true)
                .cacheOnDisk(true);
        if (circular) {
            options.displayer(new CircleBitmapDisplayer(borderColor, BORDER_WIDTH));
        }
        ImageLoader.getInstance().displayImage(url, view, options.build(), listener);
    }

    /** Shows the bitmap in the view over a plain background of the given colour. */
    public static void setBitmapWithBackground(ImageView view, android.graphics.Bitmap bitmap, int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
        view.setImageBitmap(bitmap);
    }
}
