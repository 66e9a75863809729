package com.belrorix.camerakit.internal;

import android.content.ContentResolver;

/** Reads data through a content resolver, by a query. */
public abstract class ContentResolverSource {
    public final ContentResolver contentResolver;
    public final ContentQuery query;

    public ContentResolverSource(ContentResolver contentResolver, ContentQuery query) {
        this.contentResolver = contentResolver;
        this.query = query;
    }

    public abstract String getName();
}
