/*
 * Builds a LensEntry for the favorites empty-state drawable: it turns the drawable resource into
 * an android.resource URI and pairs it with a freshly created id, the captured source factory, a
 * true flag and NullMediaPeriod.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class FavoritesEmptyStateFactory extends Function12 implements Supplier {
    public final Context $context;
    public final SourceFactory $sourceFactory;

    @Override
    public final LensEntry compute() {
        NonBlankString obj = IdFactory.create(2);
        Context context = this.$context;
        int emptyStateResId = R.drawable.lenses_carousel_favorites_empty_state;
        Intrinsics2.checkNotNullParameter(context, "context");
        // The entry, type and package names are read from the same resource id, so the URI stays
        // correct if the package name differs from the code's package.
        String resourceEntryName = context.getResources().getResourceEntryName(emptyStateResId);
        String resourceTypeName = context.getResources().getResourceTypeName(emptyStateResId);
        ParsedUri uri = (ParsedUri) Uris.parse("android.resource://"
                + context.getResources().getResourcePackageName(emptyStateResId) + "/"
                + resourceTypeName + "/" + resourceEntryName);
        return new LensEntry(obj, uri, this.$sourceFactory, true, NullMediaPeriod.INSTANCE);
    }

    public FavoritesEmptyStateFactory(Context context, SourceFactory sourceFactory) {
        super(0);
        this.$context = context;
        this.$sourceFactory = sourceFactory;
    }
}
