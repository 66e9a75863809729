/*
 * Loads images into a SnapImageView through Glide. Each loadImage call gets a RequestManager and a
 * bitmap factory from providers, applies the current request options, and then loads the URI into
 * the view. The one-argument constructor supplies providers that build a RequestManager from the
 * application context and use one process-wide GlideBitmapCache, which is created lazily under a
 * lock. Request options start as the interface default and can be replaced at any time; later
 * loadImage calls read whatever value is current. clear uses the same request manager to cancel
 * the view's pending load.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.belrorix.imageloading.view.SnapImageView;
import unnamed.*;

public final class GlideImageLoader implements ImageLoader {
   public final ImageView imageView;
   public final ValueProvider bitmapFactoryProvider;
   public final ValueProvider requestManager;
   public ImageRequestOptions requestOptions;

   public GlideImageLoader(SnapImageView imageView) {
      // Both providers are lambdas, so their work runs each time get is called, not when the
      // loader is constructed.
      this(imageView, () -> {
         return createRequestManager(imageView);
      }, () -> {
         return createBitmapFactory(imageView);
      });
   }

   public GlideImageLoader(SnapImageView imageView, ValueProvider requestManager, ValueProvider bitmapFactoryProvider) {
      Intrinsics2.checkNotNullParameter(imageView, "imageView");
      Intrinsics2.checkNotNullParameter(requestManager, "requestManager");
      Intrinsics2.checkNotNullParameter(bitmapFactoryProvider, "bitmapFactoryProvider");
      this.imageView = imageView;
      this.requestManager = requestManager;
      this.bitmapFactoryProvider = bitmapFactoryProvider;
      this.requestOptions = ImageLoader.DEFAULT_REQUEST_OPTIONS;
   }

   public static final RequestManager createRequestManager(ImageView imageView) {
      Intrinsics2.checkNotNullParameter(imageView, "$imageView");
      // Using the application context ties the manager to the application's lifetime instead of to
      // the activity or fragment that hosts the view.
      return Glide.with(imageView.getContext().getApplicationContext());
   }

   // Lazily creates the shared bitmap cache, guarded by its companion.
   public static final ImageBitmapFactory createBitmapFactory(ImageView imageView) {
      Intrinsics2.checkNotNullParameter(imageView, "$imageView");
      GlideBitmapCacheCompanion companion = GlideBitmapCache.Companion;
      Context context = imageView.getContext();
      Intrinsics2.checkNotNullExpressionValue(context, "imageView.context");
      // The first read happens without the lock, which is the fast path once the cache exists.
      GlideBitmapCache cache = GlideBitmapCache.instance;
      if (cache == null) {
         synchronized (companion) {
            // Reading again inside the lock stops two threads that both saw null from each
            // creating a cache.
            cache = GlideBitmapCache.instance;
            if (cache == null) {
               // The cache is built from the first caller's view context; later callers share it
               // whatever their own context is.
               cache = new GlideBitmapCache(context);
               GlideBitmapCache.instance = cache;
            }
         }
      }

      return cache;
   }

   @Override
   public final ImageRequestOptions getRequestOptions() {
      ImageRequestOptions options = this.requestOptions;
      Intrinsics2.checkNotNullExpressionValue(options, "requestOptions");
      return options;
   }

   @Override
   public final void loadImage(Uri uri, ImageLoadCallback callback) {
      // asBitmap makes the request decode to a Bitmap, which the bitmap factory step below then
      // configures.
      RequestBuilder builder = ((RequestManager)this.requestManager.get()).asBitmap();
      Intrinsics2.checkNotNullExpressionValue(builder, "requestManager.get().asBitmap()");
      Context context = this.imageView.getContext();
      Intrinsics2.checkNotNullExpressionValue(context, "imageView.context");
      ImageRequestOptions options = this.requestOptions;
      Intrinsics2.checkNotNullExpressionValue(options, "requestOptions");
      // Options are applied in two steps, first the context-dependent ones and then the bitmap
      // factory, and each step reads the options field separately.
      RequestBuilder optionsBuilder = GlideRequests.applyContextOptions(builder, context, options);
      ImageRequestOptions factoryOptions = this.requestOptions;
      Intrinsics2.checkNotNullExpressionValue(factoryOptions, "requestOptions");
      Object bitmapFactory = this.bitmapFactoryProvider.get();
      Intrinsics2.checkNotNullExpressionValue(bitmapFactory, "bitmapFactoryProvider.get()");
      // into starts the load and replaces any earlier Glide request on this same view.
      GlideRequests.applyBitmapFactory(optionsBuilder, factoryOptions, (ImageBitmapFactory)bitmapFactory).load(uri).into(this.imageView);
   }

   @Override
   public final void setRequestOptions(ImageRequestOptions options) {
      // No check is made here, but getRequestOptions and loadImage both run a not-null check on
      // this field, so a stored null is caught there.
      this.requestOptions = options;
   }

   @Override
   public final void clear() {
      ((RequestManager)this.requestManager.get()).clear(this.imageView);
   }
}
