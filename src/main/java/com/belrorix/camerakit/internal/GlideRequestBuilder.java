/*
 * Subclasses Glide's RequestBuilder. Each override calls the superclass method and casts the
 * result to GlideRequestBuilder, which checks at runtime that Glide's chained option and load
 * calls keep returning this subclass. A subclass result throws ClassCastException instead of
 * silently becoming a plain builder. Callers build a request by chaining load, option and listener
 * calls. getDownloadOnlyRequest derives a file-download request from the current settings.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

public final class GlideRequestBuilder extends RequestBuilder {
    /**
     * Copy constructor used when the result type changes: it takes over the other builder's
     * settings for a new resource class.
     */
    public GlideRequestBuilder(Class cls, RequestBuilder requestBuilder) {
        super(cls, requestBuilder);
    }

    public final RequestBuilder getDownloadOnlyRequest() {
        // Builds a File-typed builder from this one's settings, then applies Glide's download-only
        // options, so the result is the cached file rather than a decoded image.
        return (GlideRequestBuilder) new GlideRequestBuilder(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        // apply merges the given options into this builder's options. Options not set in the
        // argument keep their current values.
        return (GlideRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions fallback(int i) {
        // The int is a drawable resource id, shown when the model passed to load is null.
        return (GlideRequestBuilder) super.fallback(i);
    }

    @Override
    public final RequestBuilder clone() {
        // Returns a copy, so later changes to the copy leave this builder as it is.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final BaseRequestOptions override(int i, int i2) {
        // Sets the target width and height in pixels.
        return (GlideRequestBuilder) super.override(i, i2);
    }

    @Override
    public final BaseRequestOptions placeholder(int i) {
        // The int is a drawable resource id, shown while the load is in progress.
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestOptions transform(Class cls, Transformation transformation) {
        return (GlideRequestBuilder) super.transform(cls, transformation);
    }

    @Override
    public final RequestBuilder thumbnail(float f) {
        // The float is the size multiplier for a thumbnail request made from this same request.
        return (GlideRequestBuilder) super.thumbnail(f);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public final BaseRequestOptions optionalTransform(Transformation transformation) {
        // Optional transforms apply only to resource types that have a matching transformation and
        // skip the others instead of failing.
        return (GlideRequestBuilder) super.optionalTransform(transformation);
    }

    @Override
    public final BaseRequestOptions override(int i) {
        // A single value sets both width and height to the same size.
        return (GlideRequestBuilder) super.override(i);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // Unlike optionalTransform, this fails for resource types that cannot take the
        // transformation.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public final RequestBuilder error(Object obj) {
        // Starts a separate error request for the given model, used when the main load fails.
        return (GlideRequestBuilder) super.error(obj);
    }

    @Override
    public final BaseRequestOptions fallback(Drawable drawable) {
        // Drawable shown when the model is null.
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    @Override
    public final BaseRequestOptions optionalTransform(Class cls, Transformation transformation) {
        return (GlideRequestBuilder) super.optionalTransform(cls, transformation);
    }

    @Override
    public final BaseRequestOptions error(int i) {
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestOptions transform(Transformation[] transformationArr) {
        return (GlideRequestBuilder) super.transform(transformationArr);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder[] requestBuilderArr) {
        // Each builder in the array becomes a thumbnail request. Glide shows whichever finishes
        // first until the main request completes.
        return (GlideRequestBuilder) super.thumbnail(requestBuilderArr);
    }

    @Override
    public final BaseRequestOptions error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    public final RequestBuilder thumbnail(List list) {
        // Same as the array form, taking the thumbnail requests from a list.
        return (GlideRequestBuilder) super.thumbnail(list);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestBuilder error(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.error(requestBuilder);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.thumbnail(requestBuilder);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(URL url) {
        return (GlideRequestBuilder) super.load(url);
    }

    @Override
    public final RequestBuilder load(byte[] bArr) {
        return (GlideRequestBuilder) super.load(bArr);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        // The generic form: Glide chooses a loader from the runtime type of the model.
        return (GlideRequestBuilder) super.load(obj);
    }

    @Override
    public final RequestBuilder addListener(RequestListener requestListener) {
        // Adds to any listeners already set, whereas listener() replaces them.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        // After this call, later option changes act on a copy instead of changing this builder.
        return (GlideRequestBuilder) super.autoClone();
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions disallowHardwareConfig() {
        return (GlideRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (GlideRequestBuilder) super.encodeFormat(compressFormat);
    }

    @Override
    public final BaseRequestOptions encodeQuality(int i) {
        // Quality for re-encoding bitmaps, from 0 to 100.
        return (GlideRequestBuilder) super.encodeQuality(i);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions format(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.format(decodeFormat);
    }

    @Override
    public final BaseRequestOptions frame(long j) {
        // Time in microseconds of the video frame to decode.
        return (GlideRequestBuilder) super.frame(j);
    }

    @Override
    public final RequestBuilder listener(RequestListener requestListener) {
        // Replaces every listener added before with this one.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Locks the options; changing them afterwards throws unless autoClone was applied first.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public final BaseRequestOptions onlyRetrieveFromCache(boolean z) {
        // When true, the load fails rather than fetching data not already in a cache.
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(z);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object obj) {
        return (GlideRequestBuilder) super.set(option, obj);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float f) {
        // Scales the decoded size by a factor from 0 to 1.
        return (GlideRequestBuilder) super.sizeMultiplier(f);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (GlideRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions timeout(int i) {
        // Timeout in milliseconds for loads that fetch data remotely.
        return (GlideRequestBuilder) super.timeout(i);
    }

    @Override
    public final BaseRequestOptions transforms(Transformation[] transformationArr) {
        return (GlideRequestBuilder) super.transforms(transformationArr);
    }

    @Override
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final BaseRequestOptions useAnimationPool(boolean z) {
        return (GlideRequestBuilder) super.useAnimationPool(z);
    }

    @Override
    public final BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean z) {
        return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(z);
    }

    /**
     * Primary constructor: it ties the builder to the Glide instance, the request manager that
     * owns its requests, the resource class and the context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
