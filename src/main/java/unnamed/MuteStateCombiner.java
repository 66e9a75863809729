/*
 * Combines a view state with a mute flag: a CarouselViewState whose allowScrolling differs from
 * !muted is copied with allowScrolling set to !muted, and any other state is returned as given.
 */
package unnamed;

public final class MuteStateCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

   @Override
   public final R apply(T1 first, T2 second) {
      Boolean muted = (Boolean)second;
      AbstractLensMapper state = (AbstractLensMapper)first;
      if(state instanceof CarouselViewState) {
         CarouselViewState viewState = (CarouselViewState)state;
         // Copying only on a mismatch returns the same instance when nothing changes; a null
         // Boolean fails here on unboxing.
         if(viewState.allowScrolling != !muted.booleanValue()) {
            state = CarouselViewState.copy(viewState, false, null, 0, !muted.booleanValue(), false, false, false, null, false, 503);
         }
      }

      return (R)state;
   }
}
