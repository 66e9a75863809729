/*
 * Consumer of page events that logs a ButtonShownEvent, built from the event's source, for each
 * SourceOperation event and ignores all other events.
 */
package unnamed;

public final class LensEventForwarder<T> implements Consumer2 {

   public final PageLoader host;


   public LensEventForwarder(PageLoader host) {
      this.host = host;
   }

   @Override
   public final void accept(Object value) {
      // A value that is not a PageEvent fails here with ClassCastException.
      PageEvent event = (PageEvent)value;
      if(event instanceof SourceOperation) {
         this.host.logger.a(new ButtonShownEvent(((SourceOperation)event).getSource()));
      }

   }
}
