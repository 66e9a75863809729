/*
 * Maps each incoming Consumable to the relay's error-state stream, chained through a
 * SessionPredicate, a SessionMapper and a SessionFallback, each built around that value.
 */
package unnamed;

public final class ChatStreamMapper<T, R> implements ValueFunction {
   public final SourceMapper mapper;

   public ChatStreamMapper(SourceMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object a(Object value) {
      Consumable consumable = (Consumable)value;
      return EventRelayComponent.getErrorStates(this.mapper.mapper.relay).a(new SessionPredicate(consumable)).b(new SessionMapper(consumable)).e(new SessionFallback(consumable));
   }
}
