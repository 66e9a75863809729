/*
 * Shared, stateless record source whose getConsumer returns the single EmptyConsumer2 instance to
 * every caller.
 */
package unnamed;

public final class EmptyRecordSource implements RecordConsumerProvider {
   public static final EmptyRecordSource INSTANCE = new EmptyRecordSource();

   @Override
   public final ValueConsumer2<RecordEvent> getConsumer() {
      return EmptyConsumer2.INSTANCE;
   }
}
