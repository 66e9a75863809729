/*
 * Immutable holder that pairs a timeline with an int index and a long timestamp.
 */
package unnamed;

public final class PositionedEvent {
   public final Timeline event;
   public final int index;
   public final long timestamp;

   public PositionedEvent(Timeline event, int index, long timestamp) {
      this.event = event;
      this.index = index;
      this.timestamp = timestamp;
   }
}
