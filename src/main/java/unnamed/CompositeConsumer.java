/*
 * Passes one value to each consumer in the array, in array order; if one consumer throws, the
 * consumers after it are not called.
 */
package unnamed;

public final class CompositeConsumer<T> implements ValueConsumer2<T> {
   public final ValueConsumer2[] consumers;

   public CompositeConsumer(ValueConsumer2[] consumers) {
      super();
      this.consumers = consumers;
   }

   @Override
   public final void accept(T value) {
      ValueConsumer2[] consumers = this.consumers;
      int index = 0;

      for (int count = consumers.length; index < count; index++) {
         consumers[index].accept(value);
      }
   }
}
