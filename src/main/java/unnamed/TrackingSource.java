package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;

/**
 * Remembers the last read failure in owner before passing it on.
 */
public class TrackingSource extends DelegatingSource {
   public final ReadErrorHolder owner;

   public TrackingSource(ReadErrorHolder owner, BufferSource source) {
      super(source);
      this.owner = owner;
   }

   @Override
   public long read(ByteSink sink, long byteCount) {
      try {
         try {
            // Lets the compiler accept catching IOException from the undeclared delegate call.
            if (false) {
               throw (IOException) null;
            }
            return super.read(sink, byteCount);
         } catch (IOException e) {
            // The failure is recorded before rethrowing, so owner already holds it when the caller
            // catches.
            this.owner.lastError = e;
            throw e;
         }
      } catch (Throwable error) {
         // Rethrows the same throwable unwrapped, including checked ones.
         throw sneakyThrow(error);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
