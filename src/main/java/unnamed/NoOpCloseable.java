package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
   public static final NoOpCloseable INSTANCE = new NoOpCloseable();

   /**
    * Empty body; closing any number of times has no effect and never throws.
    */
   @Override
   public final void close() {
   }
}
