/*
 * A value holding an action count and a duration in seconds; it is compared, hashed and printed by
 * both fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.StateBase;

public final class FinishedAction extends StateBase {
   public final int actionCount;
   public final long durationSeconds;

   public FinishedAction(int actionCount, long durationSeconds) {
      this.actionCount = actionCount;
      this.durationSeconds = durationSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FinishedAction) {
            FinishedAction that = (FinishedAction)other;
            if (this.actionCount == that.actionCount && this.durationSeconds == that.durationSeconds) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The count times 31 plus the long folded to an int by XOR of its high and low halves; for
      // example, count 2 and duration 5 give 62 + 5 = 67.
      int result = this.actionCount * 31;
      long duration = this.durationSeconds;
      return result + (int)(duration ^ duration >>> 32);
   }

   @Override
   public final String toString() {
      // Produces text such as Finished(actionCount=2, durationSeconds=5).
      StringBuilder sb = TextUtils2.newBuilder("Finished(actionCount=");
      sb.append(this.actionCount);
      sb.append(", durationSeconds=");
      return TextUtils2.appendLongThenString(sb, this.durationSeconds, ")");
   }
}
