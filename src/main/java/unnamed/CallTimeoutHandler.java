/*
 * Timeout hook for an HTTP/2 stream: on timeout it cancels the stream with CANCEL, and it reports
 * timeouts as SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class CallTimeoutHandler extends AsyncTimeout {
   public final Http2Stream canceller;

   public CallTimeoutHandler(Http2Stream canceller) {
      super();
      this.canceller = canceller;
   }

   @Override
   public final IOException a(IOException cause) {
      // A null cause yields a bare "timeout" exception; otherwise the given cause is chained to
      // it.
      SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
      if (cause != null) {
         timeoutException.initCause(cause);
      }

      return timeoutException;
   }

   public final void checkTimedOut() {
      // Throws only when i() returns true, and then with no cause attached.
      if (this.i()) {
         // The checked IOException is thrown without being declared.
         throw CallTimeoutHandler.<RuntimeException>sneakyThrow(this.a((IOException)null));
      }

   }

   @Override
   public final void s_() {
      this.canceller.b(Http2ErrorCode.CANCEL);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
