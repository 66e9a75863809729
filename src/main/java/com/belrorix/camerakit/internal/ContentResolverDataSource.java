/*
 * Builds its superclass from the context's content resolver and a ContentQuery made from the same
 * context, scheme and callbacks.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class ContentResolverDataSource extends ContentResolverSource {

    public ContentResolverDataSource(Context context, QueryScheme scheme, QueryCallbacks callbacks) {
        super(context.getContentResolver(), new ContentQuery(context, scheme, callbacks));
    }

    @Override
    public final String getName() {
        // The name is always null.
        return null;
    }
}
