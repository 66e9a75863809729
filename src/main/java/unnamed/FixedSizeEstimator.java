/*
 * Matcher that ignores its item: indexOf always gives 5 and contains always gives true.
 */
package unnamed;

public final class FixedSizeEstimator implements ItemMatcher {
   @Override
   public final int indexOf(Object item) {
      return 5;
   }

   @Override
   public final boolean contains(Object item) {
      return true;
   }
}
