package unnamed;

public final class FixedSizeEstimator implements ItemMatcher {
   @Override
   public final int getSize(Object item) {
      return 5;
   }

   @Override
   public final boolean isReady(Object item) {
      return true;
   }
}
