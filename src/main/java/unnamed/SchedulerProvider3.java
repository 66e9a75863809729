/*
 * Static accessor that always returns the shared FloatArrayPool INSTANCE.
 */
package unnamed;

public final class SchedulerProvider3 {
   public static FloatArrayPool getScheduler() {
      return FloatArrayPool.INSTANCE;
   }
}
