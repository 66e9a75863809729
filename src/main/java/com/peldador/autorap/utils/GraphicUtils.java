package com.peldador.autorap.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.peldador.android.utils.ResourceUtils;
import com.peldador.autorap.AutoRapApplication;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the covers shown on the record and the screens' backgrounds.
 */
public final class GraphicUtils {
    private GraphicUtils() {
    }

    /**
     * Shows the image at most size pixels wide and high, with the placeholder until it is in and
     * when it fails; the listener may be null.
     */
    public static void loadImage(String url, ImageView view, int placeholderRes, int size, ImageLoadingListener listener) {
        show(url, view, options(placeholderRes, false), size, listener);
    }

    /** Like loadImage, with the cover cut to the record's circle. */
    public static void loadSongRecordImage(String url, ImageView view, int placeholderRes, int size, ImageLoadingListener listener) {
        show(url, view, options(placeholderRes, true), size, listener);
    }

    /** Shows the image cut to a circle, at most size pixels across. */
    public static void displayCircularImage(String url, ImageView view, int size) {
        show(url, view, options(0, true), size, null);
    }

    public static void setBackground(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    private static DisplayImageOptions options(int placeholderRes, boolean circular) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderRes)
                .showImageForEmptyUri(placeholderRes)
                .showImageOnFail(placeholderRes)
                .cacheInMemory(true)
                .cacheOnDisk(true);
        if (circular) {
            builder.displayer(new CircleBitmapDisplayer());
        }
        return builder.build();
    }

    private static void show(String url, ImageView view, DisplayImageOptions options, int size, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, new ImageViewAware(view), options, new ImageSize(size, size), listener, null);
    }

    /**
     * The whole image at the uri (a gallery pick or the camera's file), or null when it can't be
     * read.
     */
    public static Bitmap loadFullSizeBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = AutoRapApplication.getAppContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The bitmap turned clockwise by the given degrees.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG into a new picture file; its uri, or null when it can't be
     * written.
     */
    public static Uri saveBitmapToFile(Bitmap bitmap) {
        File file = ResourceUtils.createPictureFile(AutoRapApplication.getAppContext());
        if (file == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
