/*
 * An immutable event value that carries an action count and a duration in seconds. Equality,
 * hashing and the string form all use both fields.
 */
package com.belrorix.camerakit.internal;

public final class FinishedEvent extends AbstractBase3 {
   public final int actionCount;
   public final long durationSeconds;

   public FinishedEvent(int actionCount, long durationSeconds) {
      super(0);
      this.actionCount = actionCount;
      this.durationSeconds = durationSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FinishedEvent)) {
         return false;
      } else {
         FinishedEvent event = (FinishedEvent)other;
         // Both fields must match for two events to be equal; comparing the count first skips the
         // duration check when the counts differ.
         if (this.actionCount != event.actionCount) {
            return false;
         } else {
            return this.durationSeconds == event.durationSeconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal events always produce equal hashes because both fields feed the hash. Example:
      // actionCount 2 and durationSeconds 5 give Long.hashCode(5) = 5 plus 2 * 31 = 62, so 67.
      return Long.hashCode(this.durationSeconds) + this.actionCount * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("Finished(actionCount=");
      builder.append(this.actionCount);
      builder.append(", durationSeconds=");
      // For count 2, the builder holds "Finished(actionCount=2, durationSeconds=" at this point.
      // The helper receives the duration and the ')' character to finish the text.
      return MessageFormat2.appendWithSuffix(builder, this.durationSeconds, ')');
   }
}
