/*
 * Delivers the timestamp fixed at construction to the target's onTime each time the runnable runs.
 */
package unnamed;

public final class TimedRunnable implements Runnable {
   public final long timestamp;
   public final TimeListener target;

   @Override
   public final void run() {
      this.target.onTime(this.timestamp);
   }

   public TimedRunnable(long timestamp, TimeListener target) {
      this.timestamp = timestamp;
      this.target = target;
   }
}
