/*
 * Static wrapper around System.nanoTime, whose readings only mean something when two of them are
 * subtracted.
 */
package unnamed;

public class SystemClock2 {
   public static long nanoTime() {
      return System.nanoTime();
   }
}
