/*
 * An Action that removes a component graph from its owner's activeGraphs and then closes the given
 * Closeable. Any failure, checked ones included, is rethrown unchanged.
 */
package unnamed;

import java.io.Closeable;

public final class CloseRunnable implements Action {
   public final LensCoreManagerFactory owner;
   public final ComponentGraph key;
   public final Closeable closeable;

   public CloseRunnable(LensCoreManagerFactory owner, ComponentGraph key, Closeable closeable) {
      this.owner = owner;
      this.key = key;
      this.closeable = closeable;
   }

   @Override
   public final void run() {
      try {
         // Removal happens before close, so the graph is gone from activeGraphs even if close
         // throws.
         owner.activeGraphs.remove(key);
         closeable.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
