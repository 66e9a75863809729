/*
 * Decides whether two TrackSelectionStates are the same kind. DefaultState and IdleState all match
 * one another, and two TrackPairs match when their ids are equal; a TrackPair never matches the
 * other states. A first argument of any other type throws ProcessorException.
 */
package unnamed;

public final class SameKindPredicate4<T1, T2> implements PairPredicate {
   public static final SameKindPredicate4 INSTANCE = new SameKindPredicate4<>();

   @Override
   public final boolean test(Object t, Object u) {
      TrackSelectionState first = (TrackSelectionState) t;
      TrackSelectionState second = (TrackSelectionState) u;
      if (!(first instanceof DefaultState) && !(first instanceof IdleState)) {
         if (!(first instanceof TrackPair)) {
            throw new ProcessorException();
         }

         if (second instanceof TrackPair && ((TrackPair) first).getId() == ((TrackPair) second).getId()) {
            return true;
         }
      } else if (second instanceof DefaultState || second instanceof IdleState) {
         return true;
      }

      return false;
   }
}
