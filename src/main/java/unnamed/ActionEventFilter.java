/*
 * Passes a value only when it is a ContentItemType or a TurnedOff event; anything else, including
 * null, gives false.
 */
package unnamed;

public final class ActionEventFilter<T> implements Filter {
   public static final ActionEventFilter INSTANCE = new ActionEventFilter<>();

   @Override
   public final boolean test(Object value) {
      AuthEvent event = (AuthEvent)value;
      boolean matches;
      if (!(event instanceof ContentItemType) && !(event instanceof TurnedOff)) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
