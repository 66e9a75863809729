/*
 * For any input, passes the fixed UriRequest2 to the consumer the holder returns at call time. The
 * input itself is discarded.
 */
package unnamed;

public final class ConsumerForwarder2<T> implements ValueConsumer2 {
   public final LensComponent2 holder;
   public final UriRequest2 value;

   @Override
   public final void accept(Object ignored) {
      this.holder.getConsumer().accept(this.value);
   }

   public ConsumerForwarder2(LensComponent2 holder, UriRequest2 value) {
      this.holder = holder;
      this.value = value;
   }
}
