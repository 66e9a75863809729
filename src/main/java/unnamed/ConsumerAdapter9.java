/*
 * Adapts a result function to the consumer interface by passing each accepted value to it and
 * dropping its return value.
 */
package unnamed;

public final class ConsumerAdapter9 implements ValueConsumer2 {
   public final ResultFunction consumer;

   public ConsumerAdapter9(ResultFunction consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      this.consumer.apply(value);
   }
}
