/*
 * For each item, runs a keyed filter action on the controller's work scheduler and then emits the
 * original item.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MapWithSourceFunction implements Function {
    public final Object keyHolder;
    public final LensFilterController dependencies;

    public MapWithSourceFunction(Object keyHolder, LensFilterController dependencies) {
        this.keyHolder = keyHolder;
        this.dependencies = dependencies;
    }


    @Override
    public final Object apply(Object t) {
        // keyHolder is stored as Object but must be a NonBlankString, or the cast fails here.
        NonBlankString keyHolder = (NonBlankString) this.keyHolder;
        return CompletableBase.fromAction(new KeyedFilterAction(dependencies, keyHolder))
                .subscribeOn(this.dependencies.qualifiedSchedulers.workScheduler())
                .thenReturn(t);
    }
}
