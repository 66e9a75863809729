/*
 * Converts each Triple's first element into a LensEvent and hands it to the wrapped Consumer.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class EventConsumerAdapter<T> implements ValueConsumer2 {
   public final Consumer consumer;

   public EventConsumerAdapter(Consumer consumer) {
      super();
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      StringValue first = (StringValue)((Triple)value).first;
      // Any first element that is not a NonEmptyString, null included, becomes null, so the
      // LensEvent is then built with a null lens id.
      if (!(first instanceof NonEmptyString)) {
         first = null;
      }

      Consumer consumer = this.consumer;
      NonEmptyString lensId = (NonEmptyString)first;
      LensEvent event = new LensEvent(lensId);
      consumer.accept(event);
   }
}
