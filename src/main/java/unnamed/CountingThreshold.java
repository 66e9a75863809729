package unnamed;

public class CountingThreshold {
   public int count;
   public final int maxCount;

   // Counts consecutive successful steps; a failed step resets the count.
   public final void recordStep(boolean success) {
      this.count = !success ? 0 : this.count + 1;
   }

   public final boolean reachedThreshold() {
      return this.count >= this.maxCount;
   }

   public CountingThreshold() {
      this.maxCount = 10;
   }
}
