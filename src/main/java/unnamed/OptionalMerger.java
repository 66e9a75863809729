/*
 * Reducer over lens events. A ShowLensEvent2 replaces the state with its lensId, NoOpSingleton3
 * sets UnknownState.INSTANCE2, and any other event leaves the state unchanged.
 */
package unnamed;

public final class OptionalMerger<T1, T2, R> implements BiFunction {
   public static final OptionalMerger INSTANCE = new OptionalMerger<>();

   @Override
   public final Object apply(Object state, Object event) {
      Singletons result = (Singletons)state;
      LensEvent lensEvent = (LensEvent)event;
      if (lensEvent instanceof ShowLensEvent2) {
         result = ((ShowLensEvent2)lensEvent).lensId;
      } else if (Preconditions.areEqual(lensEvent, NoOpSingleton3.INSTANCE)) {
         result = UnknownState.INSTANCE2;
      }

      return result;
   }
}
