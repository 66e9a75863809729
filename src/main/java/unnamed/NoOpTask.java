/*
 * Shared Task whose run does nothing, for use wherever a task is required.
 */
package unnamed;

public final class NoOpTask implements Task {
   public static final NoOpTask INSTANCE = new NoOpTask();

   @Override
   public final void run() {
   }
}
