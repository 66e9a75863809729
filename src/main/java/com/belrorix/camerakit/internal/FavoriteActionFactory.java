package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Builds a FavoriteAction from two parts: a stream of CollectionAction values derived from the
 * favorite configuration, and the repository wrapped in a FavoritesStatusSource. A Badge
 * configuration maps its favorite-collection Boolean stream to actions. A
 * FixedFavoriteConfiguration gives one constant default action. Any other configuration type
 * throws.
 */
public abstract class FavoriteActionFactory {
    public static final FavoriteAction createFavoriteAction(LensMarker lensesFavoritesStatusRepository, AnalyticsEventHandler analyticsEventHandler, PromptSourceFactory analyticsEventTransformer, FavoriteActionConfiguration favoriteActionConfiguration) {
        KotlinChecks.checkNotNullParameter(lensesFavoritesStatusRepository, "lensesFavoritesStatusRepository");
        KotlinChecks.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
        KotlinChecks.checkNotNullParameter(analyticsEventTransformer, "analyticsEventTransformer");
        KotlinChecks.checkNotNullParameter(favoriteActionConfiguration, "favoriteActionConfiguration");
        Observable2 observable2;
        if (favoriteActionConfiguration instanceof Badge) {
            // Seeding with FALSE gives an OtherCollectionAction before the collection emits
            // anything. distinctUntilChanged then drops repeats, so emissions TRUE, TRUE, FALSE
            // produce Other, Favorite, Other.
            observable2 = ((Badge) favoriteActionConfiguration).favoriteCollection.startWith(Boolean.FALSE).distinctUntilChanged().map(value -> collectionActionFor((Boolean) value));
        } else if (favoriteActionConfiguration instanceof FixedFavoriteConfiguration) {
            // A fixed configuration yields a single DefaultCollectionAction.INSTANCE and does not
            // depend on any favorite state.
            observable2 = Observable2.just(DefaultCollectionAction.INSTANCE);
        } else {
            // Any configuration subtype other than the two handled above ends in
            // LensRuntimeException.
            throw new LensRuntimeException();
        }
        return new FavoriteAction(analyticsEventHandler, analyticsEventTransformer, new FavoritesStatusSource(lensesFavoritesStatusRepository), observable2);
    }

    /**
     * After the flag is checked, TRUE maps to FavoriteCollectionAction.INSTANCE and FALSE maps to
     * OtherCollectionAction.INSTANCE.
     */
    public static final CollectionAction collectionActionFor(Boolean bool) {
        KotlinChecks.checkNotNullExpressionValue(bool, "isFavoriteCollection");
        return bool.booleanValue() ? FavoriteCollectionAction.INSTANCE : OtherCollectionAction.INSTANCE;
    }
}
