/*
 * Pushes each accepted value, cast to EventPayload, into the receiver's state subject; a value of
 * any other type throws ClassCastException.
 */
package unnamed;

public final class EventDispatchConsumer<T> implements ValueConsumer2 {
   public final StateController $receiver;

   public EventDispatchConsumer(StateController receiver) {
      this.$receiver = receiver;
   }

   @Override
   public final void accept(Object value) {
      EventPayload it = (EventPayload)value;
      StateController.getStateSubject(this.$receiver).onNext(it);
   }
}
