/*
 * Loads images into one ImageView through Glide as bitmaps, shaping each request from the current
 * ConfiguredDrawableSpec. The request manager comes from a provider built around the view, so load
 * and clear go through the same source. Options can be replaced at any time, and a change applies
 * from the next load on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideImageLoader implements ImageLoader2 {
    public final ImageView imageView;
    public final Provider2<RequestManager> requestManagerProvider;
    public ConfiguredDrawableSpec options;

    public GlideImageLoader(ImageView imageView) {
        Provider2<RequestManager> requestManagerProvider = new RequestManagerProvider<>(imageView);
        this.imageView = imageView;
        this.requestManagerProvider = requestManagerProvider;
        this.options = ImageLoader2.DEFAULT_OPTIONS;
    }

    @Override
    public void load(Uri uri, ImageCallback callback) {
        RequestBuilder<Bitmap> requestBuilder = requestManagerProvider.get().asBitmap();
        Context context = imageView.getContext();
        // The options are read once, so a concurrent setOptions cannot mix two specs within one
        // request.
        ConfiguredDrawableSpec options = this.options;
        // The placeholder is picked by first match: a resource id in mode (-1 means none), then
        // drawableStart, then a progress spinner when enabled2 is set. If none of these applies,
        // the request gets no placeholder.
        if (options.mode != -1) {
            requestBuilder = requestBuilder.placeholder(options.mode); // mode = placeholder resId
        } else if (options.drawableStart != null) {
            requestBuilder = requestBuilder.placeholder(options.drawableStart);
        } else if (options.enabled2) {
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setColorSchemeColors(new int[] { options.padding }); // padding = color
            progressDrawable.a(5.0f);
            progressDrawable.a();
            requestBuilder = requestBuilder.placeholder(progressDrawable);
        }
        // The error image follows the same order: a resource id in gravity (-1 means none), then
        // drawableEnd. With neither, no error image is set.
        if (options.gravity != -1) { // gravity = error resId
            requestBuilder = requestBuilder.error(options.gravity);
        } else if (options.drawableEnd != null) {
            requestBuilder = requestBuilder.error(options.drawableEnd);
        }
        // into starts the request and binds it to the view, replacing any earlier request on that
        // view.
        requestBuilder.load(uri).into(imageView);
    }

    @Override
    public void clear() {
        // Cancels any pending load for the view and releases what Glide holds for it.
        requestManagerProvider.get().clear(imageView);
    }

    @Override
    public ConfiguredDrawableSpec getOptions() {
        return options;
    }

    @Override
    public void setOptions(ConfiguredDrawableSpec options) {
        this.options = options;
    }
}
