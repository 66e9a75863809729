/*
 * Exposes the explorer swipes setting as a Boolean result that is observed from the feature flags
 * and mapped through ExplorerHintFlow. False is the fallback given to orElse.
 */
package unnamed;

public final class ExplorerSwipesFlag implements ExplorerFeature {
   public final ConfigProvider4 featureFlags;
   public final LensNvResult<Boolean> swipesEnabled;

   public ExplorerSwipesFlag(ConfigProvider4 featureFlags) {
      super();
      this.featureFlags = featureFlags;
      this.swipesEnabled = LensUtils.getFeatureFlags(featureFlags).observeFlag(LensNvKey.LENS_EXPLORER_SWIPES_ENABLED)
         .map(new ExplorerHintFlow(this))
         .orElse(Boolean.FALSE);
   }
}
