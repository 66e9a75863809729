package unnamed;

public final class SchedulerProvider {
   public static Scheduler getScheduler() {
      return DefaultScheduler.INSTANCE;
   }
}
