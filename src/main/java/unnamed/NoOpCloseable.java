/*
 * Closeable whose close does nothing, shared as INSTANCE, plus a helper that wraps any Closeable
 * as a Disposable.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class NoOpCloseable implements Closeable {
   public static final NoOpCloseable INSTANCE = new NoOpCloseable();

   @Override
   public final void close() {
   }

   /** A disposable that closes {@code closeable} once, when disposed. */
   public static Disposable toDisposable(Closeable closeable) {
      return Preconditions2.fromRunnable((Runnable) () -> {
         try {
            closeable.close();
         } catch (IOException e) {
            // IOException is checked and cannot leave a Runnable, so it is rethrown unchecked.
            throw new UncheckedIOException(e);
         }
      });
   }
}
