/*
 * Wraps another output stream for a CacheEditor and delegates flush, both write forms and close
 * directly to it. None of these methods declares IOException, so callers can write to the stream
 * without try blocks.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Write failures are reported to the editor instead of being thrown.
public class ErrorReportingOutputStream extends FilterOutputStream {
   /**
    * Editor that receives markError after any failed operation; the stream keeps accepting calls
    * after a failure.
    */
   public final CacheEditor errorHandler;

   @Override
   public void flush() {
      try {
         this.out.flush();
         return;
      } catch (IOException e) {
         CacheEditor.markError(this.errorHandler);
      }
   }

   @Override
   public void write(byte[] buffer, int offset, int length) {
      try {
         // Passes the whole range to the wrapped stream in one call, avoiding FilterOutputStream's
         // default of writing one byte at a time.
         this.out.write(buffer, offset, length);
         return;
      } catch (IOException e) {
         CacheEditor.markError(this.errorHandler);
      }
   }

   @Override
   public void write(int value) {
      try {
         this.out.write(value);
         return;
      } catch (IOException e) {
         CacheEditor.markError(this.errorHandler);
      }
   }

   @Override
   public void close() {
      try {
         // Calls the wrapped stream's close directly instead of FilterOutputStream's
         // flush-then-close.
         this.out.close();
         return;
      } catch (IOException e) {
         CacheEditor.markError(this.errorHandler);
      }
   }

   public ErrorReportingOutputStream(CacheEditor errorHandler, OutputStream stream) {
      super(stream);
      this.errorHandler = errorHandler;
   }
}
