/*
 * Adapts a ResultFunction to ValueConsumer2 by applying it to each accepted value and discarding
 * the result.
 */
package unnamed;

public final class ConsumerAdapter4 implements ValueConsumer2 {
   public final ResultFunction function;

   public ConsumerAdapter4(ResultFunction function) {
      super();
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.function.apply(value);
   }
}
