/*
 * Picks the lens state to show from a base state and two flags. The hidden flag takes priority and
 * yields HiddenState2(false, ...). Otherwise the placeholders flag yields HiddenState2(true, ...).
 * Otherwise the base state passes through unchanged.
 */
package unnamed;

public final class LensStateCombiner<T1, T2, T3, R> implements TriFunction2<T1, T2, T3, R> {
   @Override
   public final R apply(T1 state, T2 hiddenFlag, T3 placeholdersFlag) {
      Boolean hidePlaceholders = (Boolean) placeholdersFlag;
      Boolean hidden = (Boolean) hiddenFlag;
      LensState lensState = (LensState) state;
      if(hidden) {
         lensState = new HiddenState2(false, null, 2);
      } else if(hidePlaceholders) {
         lensState = new HiddenState2(true, null, 2);
      }

      return (R) lensState;
   }
}
