/*
 * Maps a view state to a stream that reports whether favorites show; only ContentState produces
 * any items.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FavoritesEnabledMapper implements IoThrowingFunction {
    public final Observable2 favoritesEnabledStream;
    public final CarouselLensUseCase favoritesComponent;
    public final Observable2 collectionEnabledStream;

    @Override
    public final Object apply(Object obj) {
        // Trace: a ContentState emits false first, then true after each favorites item (subscribed
        // on the background scheduler) and false after each collection item. Any other state gives
        // EmptyStream.
        return ((ViewState) obj) instanceof ContentState ? this.favoritesEnabledStream.subscribeOn(this.favoritesComponent.schedulers.background()).switchMap(ConstantTrueMapper.INSTANCE).mergeWith(this.collectionEnabledStream.map(ConstantFalseMapper.INSTANCE)).startWith(Boolean.FALSE) : EmptyStream.INSTANCE;
    }

    public FavoritesEnabledMapper(Observable2 observable2, CarouselLensUseCase carouselLensUseCase, Observable3 observable3) {
        this.favoritesEnabledStream = observable2;
        this.favoritesComponent = carouselLensUseCase;
        this.collectionEnabledStream = observable3;
    }
}
