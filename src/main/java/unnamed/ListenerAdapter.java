/*
 * On each event, hands the entry of the slot state a new SlotCallback bound to the dispatcher and
 * to that state.
 */
package unnamed;

public class ListenerAdapter implements EventListener6 {
   public final SnapExecutor dispatcher;
   
   @Override
   public void onEvent(SlotState state) {
      state.entry.a(this.dispatcher.new SlotCallback(state));
   }
   
   public ListenerAdapter(SnapExecutor dispatcher) {
      this.dispatcher = dispatcher;
   }
}
