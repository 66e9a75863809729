package unnamed;

import java.util.ArrayList;

public class ListenerNotifier implements Runnable {

   public final ConfigHeader event;

   public final ListenerOwner owner;

   public ListenerNotifier(ListenerOwner listenerOwner, ConfigHeader aEvent) {
      owner = listenerOwner;
      event = aEvent;
   }

   @Override
   public void run() {
      // Ensure listener list is not modified while iterating, use a temporary copy for safety
      ArrayList<ClosedTransportController> listeners = new ArrayList<ClosedTransportController>(owner.listeners);
      for (ClosedTransportController listener : listeners) {
         listener.shutdownNow(event);
      }
   }
}
