/*
 * Glide RequestManager subclass that makes requests use GlideRequestBuilder and
 * GlideRequestOptions. Each builder-returning override calls the superclass and casts the result
 * to GlideRequestBuilder. Glide's own as*, load and download methods build through as(Class),
 * which is overridden here to construct GlideRequestBuilder, so those casts hold.
 * setRequestOptions converts plain options to GlideRequestOptions before storing them, and both
 * default-options methods run under this manager's monitor.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;
import unnamed.*;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // The superclass returns this same manager, so the cast cannot fail here.
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        GlideRequestManager glideRequestManager;
        // Runs the superclass update while holding this manager's monitor, the same lock used by
        // any synchronized method on this object, so concurrent callers see either the old
        // defaults or the new ones.
        synchronized (this) {
            glideRequestManager = (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
        }
        return glideRequestManager;
    }

    public final RequestBuilder as(Class resourceClass) {
        // Every typed builder starts here; it is given this manager's Glide instance and context,
        // so requests it starts are tracked by this manager.
        return new GlideRequestBuilder(super.glide, this, resourceClass, super.context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asBitmap() {
        // The superclass creates this builder through as(Class) above, so it is a
        // GlideRequestBuilder. The same holds for every as*, load and download override below. If
        // as(Class) ever returned another builder type, each of these casts would throw
        // ClassCastException.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asFile() {
        return (GlideRequestBuilder) super.asFile();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder downloadOnly() {
        return (GlideRequestBuilder) super.downloadOnly();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Bitmap bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Object obj) {
        // Catch-all overload for models without a typed overload; Glide chooses a loader from the
        // model's runtime type.
        return (GlideRequestBuilder) super.load(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(URL url) {
        return (GlideRequestBuilder) super.load(url);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(byte[] bArr) {
        return (GlideRequestBuilder) super.load(bArr);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder download(Object obj) {
        // Gives a download-only file builder with the model already set, like downloadOnly
        // followed by load.
        return (GlideRequestBuilder) super.download(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        GlideRequestManager glideRequestManager;
        synchronized (this) {
            // Same locking as applyDefaultRequestOptions, so replacing and merging the defaults
            // cannot interleave.
            glideRequestManager = (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
        }
        return glideRequestManager;
    }

    @Override // com.bumptech.glide.RequestManager
    public final void setRequestOptions(RequestOptions toSet) {
        // Plain RequestOptions are applied onto a fresh GlideRequestOptions, so the superclass
        // always stores the GlideRequestOptions type; options that already have that type are
        // passed through as they are.
        if (!(toSet instanceof GlideRequestOptions)) {
            toSet = new GlideRequestOptions().apply(toSet);
        }
        super.setRequestOptions(toSet);
    }
}
