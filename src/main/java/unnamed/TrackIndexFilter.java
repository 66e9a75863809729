/*
 * Passes every track event except ItemCentered events whose position differs from trackIndex; with
 * an index of 2, for example, an ItemCentered event at 3 is dropped. A non-TrackEvent item throws
 * ClassCastException.
 */
package unnamed;

public final class TrackIndexFilter<T> implements Predicate {
   public final int trackIndex;

   @Override
   public final boolean test(Object item) {
      TrackEvent event = (TrackEvent)item;
      return !(event instanceof ItemCentered) || ((ItemCentered)event).position == this.trackIndex;
   }

   public TrackIndexFilter(int trackIndex) {
      this.trackIndex = trackIndex;
   }
}
