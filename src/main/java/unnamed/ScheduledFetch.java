/*
 * Maps a component provider to a single Boolean. It yields true as soon as its face-tracker state
 * passes FetchStep or a load signal for the controller's owner lens passes LoadedFilter. It yields
 * false if both streams end without such a value. The result then passes through
 * TimedResultMapper.
 */
package unnamed;

public final class ScheduledFetch<T, R> implements ThrowingFunction {
   public final FetchAndZipMapper controller;
   public final LensReapply store;
   public final long timeoutMs;

   public ScheduledFetch(FetchAndZipMapper controller, LensReapply store, long timeoutMs) {
      this.controller = controller;
      this.store = store;
      this.timeoutMs = timeoutMs;
   }

   @Override
   public final Object apply(Object value) {
      return ((ComponentProvider) value).getFaceTracker().observeState()
            .filter(new FetchStep(this))
            .map(AlwaysTrue.INSTANCE)
            .mergeWith(LoadSignals.forLens(this.controller.owner.lensId).filter(LoadedFilter.INSTANCE))
            .first(Boolean.FALSE)
            .map(new TimedResultMapper(this));
   }
}
