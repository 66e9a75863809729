/*
 * Creates a MediaSource for a Uri, using the data source given at construction. Every source built
 * by one factory shares the factory's allocator and Cache instances, which default to a new
 * DefaultAllocator and a new Cache.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;
import unnamed.*;

public final class MediaSourceFactory {

    public final SessionProvider dataSource;
    public Allocator allocator;
    public Cache cache;

    public MediaSourceFactory(SessionFactory3 sessionFactory3) {
        this(sessionFactory3, new DefaultAllocator());
    }

    public MediaSourceFactory(SessionFactory3 sessionFactory3, DefaultAllocator defaultAllocator) {
        this.dataSource = sessionFactory3;
        this.allocator = defaultAllocator;
        this.cache = new Cache();
    }

    public final MediaSource createMediaSource(Uri uri) {
        return new MediaSource(uri, this.dataSource, this.allocator, Callback3.INSTANCE, this.cache, 1048576);
    }
}
