/*
 * Turns each ItemSelectedEvent into a single result. It filters lensSource with a TrackIndexFilter
 * for the event's position and takes the first match, or an error if there is none. It then
 * flat-maps that match through a BitmojiResultMapper built around this mapper.
 */
package unnamed;

public final class IndexedRequestMapper<T, R> implements ThrowingFunction {
   public final Observable2 lensSource;
   public final Observable2 mapper;

   public IndexedRequestMapper(Observable2 lensSource, Observable2 elementsControlMode) {
      this.lensSource = lensSource;
      this.mapper = elementsControlMode;
   }

   @Override
   public final Object apply(Object it) {
      ItemSelectedEvent event = (ItemSelectedEvent) it;
      return this.lensSource.filter(new TrackIndexFilter(event.position)).firstOrError().flatMap(new BitmojiResultMapper(this));
   }
}
