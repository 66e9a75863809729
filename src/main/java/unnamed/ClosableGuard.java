/*
 * Closing replaces the owner's sink with NoOpSink.INSTANCE; calling close again leaves the same
 * state.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableGuard implements Closeable {
   public final OwnerHolder owner;

   public ClosableGuard(OwnerHolder owner) {
      this.owner = owner;
   }

   @Override
   public void close() {
      this.owner.sink = NoOpSink.INSTANCE;
   }
}
