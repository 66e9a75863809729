/*
 * Shared consumer that accepts any value and does nothing with it.
 */
package unnamed;

public final class NoOpConsumer3 implements EventConsumer2<Object> {
   public static final NoOpConsumer3 INSTANCE = new NoOpConsumer3();

   @Override
   public final void accept(Object value) {
   }
}
