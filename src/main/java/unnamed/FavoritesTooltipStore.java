/*
 * Reads and writes whether the lens favorites tooltip was shown. A lazily run single reads the
 * flag through a callable bound to this store, and markTooltipShown commits true under the tooltip
 * key in the preferences.
 */
package unnamed;

public final class FavoritesTooltipStore {
   public final ConfigProvider4 preferencesProvider;
   public final LensNvResult<Boolean> shownObservable;

   public FavoritesTooltipStore(ConfigProvider4 preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
      FavoritesTooltipCallable callable = new FavoritesTooltipCallable(this);
      Preconditions3.checkNotNull(callable, "singleSupplier is null");
      SingleFromCallable single = new SingleFromCallable(callable);
      // The single is built once, but the callable runs again for each subscription, so every
      // subscriber reads the stored flag as it is at that moment.
      this.shownObservable = Preconditions2.onAssembly(single);
   }

   public final Completable markTooltipShown() {
      Completable completable = this.preferencesProvider.edit().putBoolean(LensNvKey.LENSES_FAVORITES_TOOLTIP_SHOWN, true).commit();
      CacheLogEvent event = CacheLogEvent.DALMENIX;
      return completable;
   }
}
