/*
 * Supplies a FaceFinderCache built from the context that the ContextHolder currently refers to.
 * Each get call builds a new thumbnail loader, a face detector factory and a FaceFinder, but every
 * cache it returns wraps the holder's one shared ConcurrentHashMap and uses the holder's
 * schedulers. If the context reference has been cleared, get throws instead of returning null.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import unnamed.*;

public final class ContextCacheSupplier extends AbstractFunction implements Supplier {
    public final ContextHolder contextRef;

    public ContextCacheSupplier(final ContextHolder contextRef) {
        super(0);
        this.contextRef = contextRef;
    }

    @Override
    public Object get() {
        final ContextHolder holder = this.contextRef;
        // The reference can yield null, and that case becomes the IllegalStateException below.
        final Context context = (Context) holder.contextReference.get();
        FaceFinderCache result;
        if (context == null) {
            result = null;
        } else {
            final ThumbnailLoader thumbnailLoader = new ThumbnailLoader(context);
            // The detector factory gets the application context, not the held context;
            // checkNotNull fails if it is null.
            final Context applicationContext = context.getApplicationContext();
            Preconditions3.checkNotNull(applicationContext, "it.applicationContext");
            final DelegatingFaceDetectorFactory faceDetectorFactory =
                    new DelegatingFaceDetectorFactory(applicationContext);
            final ExecutorSchedulerWrapper schedulers = holder.schedulers;
            final FaceFinder cacheLoader = new FaceFinder(thumbnailLoader, faceDetectorFactory, schedulers);
            // Entries stored in this map outlive each FaceFinderCache, so later get calls see
            // earlier results.
            final ConcurrentHashMap map = holder.cache;
            result = new FaceFinderCache(map, cacheLoader);
        }
        final FaceFinderCache finderCache = result;
        if (finderCache == null) {
            throw new IllegalStateException("Unexpected null reference to the provided Context");
        }
        return finderCache;
    }
}
