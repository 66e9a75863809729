/*
 * Maps a pair of an enabled flag and an integer to a lens source stream over the repository, whose
 * empty-state factory is configured by a Lens derived from the pair.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public final class FavoritesStateMapper extends AbstractFunction implements UnaryFunction {
    public final ContentSource repository;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        ValuePair pair = (ValuePair) obj;
        Boolean bool = (Boolean) pair.first;
        Integer num = (Integer) pair.second;
        NullChecks.checkNotNullExpressionValue(bool, "favoritesRightCollectionEnabled");
        // Example: enabled with 3 gives Lens(2, false, false); enabled with -1 gives Lens(0,
        // false, true), since max clamps at 0; disabled gives Lens(0, true, true), and the integer
        // is then not unboxed.
        Lens lens = bool.booleanValue() ? new Lens(Math.max(0, num.intValue() - 1), false, num.intValue() == -1)
                : new Lens(0, true, true);
        return new LensSourceStream(this.repository, new FavoritesEmptyStateFactory(this.context, lens));
    }

    public FavoritesStateMapper(Context context, ContentSource contentSource) {
        super(1);
        this.repository = contentSource;
        this.context = context;
    }
}
