/*
 * Timeout hooks for one socket: a(cause) builds the exception reported for a timeout, and s_()
 * closes the socket, logging close failures instead of throwing them.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeout {
   public final Socket socket;

   public SocketTimeout(Socket socket) {
      this.socket = socket;
   }

   @Override
   public final IOException a(IOException cause) {
      // The result is always a SocketTimeoutException with the message "timeout", chained to cause
      // when one is given.
      InterruptedIOException timeout = new SocketTimeoutException("timeout");
      if(cause != null) {
         timeout.initCause(cause);
      }
      return (IOException)timeout;
   }

   @Override
   public final void s_() {
      Throwable failure;
      try {
         this.socket.close();
         return;
      } catch (Exception e) {
         failure = e;
      } catch (AssertionError e) {
         // An AssertionError is logged only when OkioUtils.a accepts it; any other AssertionError
         // is rethrown.
         failure = e;
         if(!OkioUtils.a(e)) {
            throw e;
         }
      }

      // This point is reached only after a failed close, and the socket's toString goes into the
      // WARNING message.
      Level level = Level.WARNING;
      StringBuilder builder = new StringBuilder();
      String text = "Failed to close timed out socket " + this.socket;
      builder.append(text);
      String message = builder.toString();
      OkioUtils.a.log(level, message, failure);
   }
}
