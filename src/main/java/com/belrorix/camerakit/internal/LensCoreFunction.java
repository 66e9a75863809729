/*
 * Keeps a filter repository tied to the current lens core and rebuilds it only when the lens core
 * changes, as a one-argument function over LayerFilterApplicatorHolder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreFunction extends AbstractFunction implements Function12 {

    public final Context2 lensCore;
    public final LensCoreTransformer sessionFactory;

    @Override
    public final Object invoke(Object p1) {
        LayerFilterApplicatorHolder holder = (LayerFilterApplicatorHolder) p1;
        // The incoming holder passes through unchanged when it is not EMPTY and its key equals
        // this lensCore. Otherwise a new repository is built from the lens core's filter
        // applicator and sessionFactory.lensSource, and the new holder is keyed by lensCore.
        if (holder == FilterApplicatorHolders.EMPTY || !Preconditions3.areEqual((Object) holder.key, (Object) this.lensCore)) {
            Context2 lensCore = this.lensCore;
            Preconditions3.checkNotNullExpressionValue(lensCore, "lensCore");
            FilterApplicator filterApplicator = this.lensCore.getFilterApplicator();
            QueryExecutor remoteApiService = this.sessionFactory.lensSource;
            LensSelectionRepository repository = new LensSelectionRepository(filterApplicator, remoteApiService);
            holder = new LayerFilterApplicatorHolder(repository, lensCore);
        }
        return holder;
    }

    public LensCoreFunction(LensCoreTransformer sessionFactory, Context2 lensCore) {
        super(1);
        this.lensCore = lensCore;
        this.sessionFactory = sessionFactory;
    }
}
